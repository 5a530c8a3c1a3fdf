/*
 * A list adapter base that creates each row view once through the shared inflater and then binds
 * item data to it. Subclasses supply view creation, binding and item lookup.
 */
package app.mediation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

public abstract class InflatingBaseAdapter extends BaseAdapter {
    public final LayoutInflater inflater;

    public InflatingBaseAdapter(@NonNull LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public abstract void bindView(View view, Object obj);

    public abstract View createView(int i, LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract Object getItemData(int i);

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return getItemData(i);
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused as is. createView runs only when none is passed, choosing the
        // layout by getItemViewType.
        if (view == null) {
            view = createView(getItemViewType(i), this.inflater, viewGroup);
        }
        Object itemData = getItemData(i);
        bindView(view, itemData);
        // The tag is set after binding, so code holding the view can read back the item it shows.
        view.setTag(itemData);
        return view;
    }
}
