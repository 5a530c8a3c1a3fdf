/*
 * Presents several list adapters as one by laying their items end to end and giving each inner
 * adapter its own range of view types. resolvePosition turns a global position into an inner
 * adapter index, a local position and a type offset, and every item accessor delegates through it.
 * setInnerAdapters moves the shared observer from the old adapters to the new ones and recomputes
 * the total view-type count that getViewTypeCount returns.
 */
package app.mediation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CompositeAdapter extends BaseAdapter {

    public List innerAdapters = Collections.emptyList();
    public final AdapterDataSetObserver innerObserver = new AdapterDataSetObserver(this);
    public int viewTypeCount;

    // maps a global position to the inner adapter, its local position and its view type offset
    public final AdapterPosition resolvePosition(int position) {
        // Walks the adapters in order, accumulating where each one's items and view types start.
        // Example: counts 3 and 2 with type counts 1 and 2, position 4: the first adapter ends at
        // 3, which is not past 4, so the starts become 3 and 1. The second ends at 5, giving
        // adapter 1, local position 1, type offset 1.
        int adapterStart = 0, typeStart = 0;
        for (int i = 0; ; i++) {
            Adapter subAdapter = (Adapter) this.innerAdapters.get(i);
            int subCount = subAdapter.getCount();
            int subTypeCount = subAdapter.getViewTypeCount();
            int adapterEnd = adapterStart + subCount;
            if (adapterEnd > position) {
                return new AdapterPosition(i, position - adapterStart, typeStart);
            }
            adapterStart = adapterEnd;
            typeStart += subTypeCount;
            if (i + 1 >= this.innerAdapters.size()) {
                // A position at or past the total count of all adapters yields null.
                return null;
            }
        }
    }

    public final void setInnerAdapters(List adapters) {
        // An empty list is rejected before any observer is moved, so the current adapters stay in
        // place.
        if (adapters.size() == 0) {
            throw new IllegalArgumentException("inner adapters cannot be empty list");
        }
        // Unregistering from the previous adapters first stops them from notifying this adapter
        // after they are replaced.
        Iterator it = this.innerAdapters.iterator();
        do {
            if (!it.hasNext()) {
                // Copying into an unmodifiable list keeps later changes to the caller's list from
                // shifting positions.
                this.innerAdapters = Collections.unmodifiableList(new ArrayList<>(adapters));
                // The count is reset and then summed over the new adapters, e.g. type counts 1 and
                // 2 give 3.
                this.viewTypeCount = 0;
                it = this.innerAdapters.iterator();
                do {
                    if (!it.hasNext()) {
                        // Observers are notified only after all new adapters are registered and
                        // the type count is complete.
                        this.notifyDataSetChanged();
                        return;
                    }
                    Adapter adapter = (Adapter) it.next();
                    adapter.registerDataSetObserver(this.innerObserver);
                    this.viewTypeCount = this.viewTypeCount + adapter.getViewTypeCount();
                } while (true);
            }
            ((Adapter) it.next()).unregisterDataSetObserver(this.innerObserver);
        } while (true);
    }

    @Override
    public final int getCount() {
        Iterator it = this.innerAdapters.iterator();
        int totalCount = 0;

        do {
            if (!it.hasNext()) {
                return totalCount;
            }

            Adapter adapter = (Adapter) it.next();
            totalCount += adapter.getCount();
        } while (true);
    }

    @Override
    public final Object getItem(int position) {
        AdapterPosition mapped = this.resolvePosition(position);
        return ((Adapter) this.innerAdapters.get(mapped.adapterIndex)).getItem(mapped.positionInAdapter);
    }

    @Override
    public final long getItemId(int position) {
        AdapterPosition mapped = this.resolvePosition(position);
        return ((Adapter) this.innerAdapters.get(mapped.adapterIndex)).getItemId(mapped.positionInAdapter);
    }

    @Override
    public final int getItemViewType(int position) {
        AdapterPosition mapped = this.resolvePosition(position);
        int type = ((Adapter) this.innerAdapters.get(mapped.adapterIndex)).getItemViewType(mapped.positionInAdapter);

        // Negative types pass through unshifted, and others are offset. In the example above, type
        // 0 of the second adapter becomes 1.
        return type >= 0 ? type + mapped.viewTypeOffset : type;
    }

    @Override
    public final boolean isEnabled(final int position) {
        // Every row is reported as not enabled, whatever the inner adapters say.
        return false;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        AdapterPosition mapped = this.resolvePosition(position);
        return ((Adapter) this.innerAdapters.get(mapped.adapterIndex))
                .getView(mapped.positionInAdapter, convertView, parent);
    }

    @Override
    public final int getViewTypeCount() {
        return this.viewTypeCount;
    }
}
