/*
 * Keeps an image button and a text view as final fields for a binding with no variables or
 * observed fields; the concrete subclass finds both in its layout.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
   // views

   public final androidx.appcompat.widget.AppCompatImageButton actionButton;

   public final androidx.appcompat.widget.AppCompatTextView labelText;

   public ButtonTextBaseBinding(Object _bindingComponent, View _root,
       AppCompatImageButton actionButton, AppCompatTextView labelText) {
      super(_bindingComponent, _root, 0);
      this.actionButton = actionButton;
      this.labelText = labelText;
   }


    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but stores nothing, since the layout has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
