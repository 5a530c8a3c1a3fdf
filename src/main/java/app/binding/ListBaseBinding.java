/*
 * Keeps the layout's RecyclerView as a final field for a binding that declares no variables; a
 * subclass maps the view and passes it in.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
   // views

   public final androidx.recyclerview.widget.RecyclerView recyclerView;

   public ListBaseBinding(Object _bindingComponent, View _root,
       RecyclerView recyclerView) {
      super(_bindingComponent, _root, 0);
      this.recyclerView = recyclerView;
   }


    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
