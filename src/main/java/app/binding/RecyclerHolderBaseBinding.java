package app.binding;

import android.view.View;

import androidx.databinding.q_2;
import androidx.databinding.s_2;
import androidx.recyclerview.widget.RecyclerView;

// DataBinding
public abstract class RecyclerHolderBaseBinding extends q_2 {

    /**
     * Keeps the s_2 container and the RecyclerView as given, with no null check.
     */
    public RecyclerHolderBaseBinding(Object bindingComponent, View root, s_2 container,
            RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public final s_2 container;

    public final RecyclerView recyclerView;

}
