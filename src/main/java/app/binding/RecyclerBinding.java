package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * The only view field. The Impl fills it from views[1], cast to RecyclerView.
     */
    public RecyclerBinding(final Object o, final View view, final RecyclerView recyclerView) {
        super(view, 0, o);
        this.recyclerView = recyclerView;
    }
}
