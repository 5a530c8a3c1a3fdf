package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBaseBinding extends androidx.databinding.q_2 {
   // views

   public final androidx.appcompat.widget.AppCompatImageButton closeButton;

   public final com.google.android.material.button.MaterialButton actionButton;

   /**
    * Both views are final and set only here. The subclass passes them in field order: close, then
    * action.
    */
   public ButtonBarBaseBinding(Object _bindingComponent, View _root,
       AppCompatImageButton closeButton, MaterialButton actionButton) {
      super(_root, 0, _bindingComponent);
      this.closeButton = closeButton;
      this.actionButton = actionButton;
   }

}
