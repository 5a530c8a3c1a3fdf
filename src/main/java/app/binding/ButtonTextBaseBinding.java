package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ButtonTextBaseBinding extends androidx.databinding.q_2 {
   // views

   public final androidx.appcompat.widget.AppCompatImageButton actionButton;

   public final androidx.appcompat.widget.AppCompatTextView labelText;

   /**
    * Both views are final and set only here, so a subclass must pass the button and the label.
    */
   public ButtonTextBaseBinding(Object _bindingComponent, View _root,
       AppCompatImageButton actionButton, AppCompatTextView labelText) {
      super(_root, 0, _bindingComponent);
      this.actionButton = actionButton;
      this.labelText = labelText;
   }

}
