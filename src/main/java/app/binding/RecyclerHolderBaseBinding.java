package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// DataBinding
public abstract class RecyclerHolderBaseBinding extends ViewDataBinding {

    /**
     * Keeps the ViewStubProxy container and the RecyclerView as given, with no null check.
     */
    public RecyclerHolderBaseBinding(Object bindingComponent, View root, ViewStubProxy container,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public final ViewStubProxy container;

    public final RecyclerView recyclerView;


    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
