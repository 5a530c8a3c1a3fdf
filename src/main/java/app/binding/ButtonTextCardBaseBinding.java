/*
 * Holds a button, a label and the card that contains them as final fields. A subclass passes in
 * the views it mapped from its layout, and the class declares no variables and watches no fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ButtonTextCardBaseBinding extends ViewDataBinding {
   // views

   public final com.google.android.material.button.MaterialButton actionButton;

   public final androidx.appcompat.widget.AppCompatTextView labelText;

   /**
    * In ButtonTextCardBinding this is the root card.
    */
   public final com.google.android.material.card.MaterialCardView cardContainer;

   public ButtonTextCardBaseBinding(Object _bindingComponent, View _root,
       MaterialButton actionButton, AppCompatTextView labelText, MaterialCardView cardContainer) {
      super(_bindingComponent, _root, 0);
      this.actionButton = actionButton;
      this.labelText = labelText;
      this.cardContainer = cardContainer;
   }


    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, as zero local fields were registered in the constructor.
        return false;
    }
}
