/*
 * Relays change and invalidation events from an observed adapter to a CompositeAdapter, which then
 * notifies its own observers in turn.
 */
package app.mediation;

import android.database.DataSetObserver;

public final class AdapterDataSetObserver extends DataSetObserver {
    /**
     * The composite that receives every forwarded event; it is fixed at construction.
     */
    public final CompositeAdapter adapter;

    public AdapterDataSetObserver(CompositeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        super.onChanged();
        this.adapter.notifyDataSetChanged();
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        super.onInvalidated();
        this.adapter.notifyDataSetInvalidated();
    }
}
