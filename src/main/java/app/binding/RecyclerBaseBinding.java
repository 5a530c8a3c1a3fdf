package app.binding;

import android.view.View;

import androidx.databinding.q_2;
import androidx.recyclerview.widget.RecyclerView;

// DataBinding
public abstract class RecyclerBaseBinding extends q_2 {

    /**
     * Stores the RecyclerView as passed; a null argument is kept as null.
     */
    public RecyclerBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

}
