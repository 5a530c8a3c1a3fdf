/*
 * Holds a close button and an action button as final fields for a binding that declares no
 * variables; a subclass supplies both views from its inflated layout.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBaseBinding extends ViewDataBinding {
   // views

   public final androidx.appcompat.widget.AppCompatImageButton closeButton;

   public final com.google.android.material.button.MaterialButton actionButton;

   public ButtonBarBaseBinding(Object _bindingComponent, View _root,
       AppCompatImageButton closeButton, MaterialButton actionButton) {
      // Zero local fields means no observable values are watched, so onFieldChange always returns
      // false.
      super(_bindingComponent, _root, 0);
      this.closeButton = closeButton;
      this.actionButton = actionButton;
   }


    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
