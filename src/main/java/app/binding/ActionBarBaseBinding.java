package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

/**
 * stubContainer is an s_2 that the subclass builds around a ViewStub. The other four fields are
 * plain views.
 */
public abstract class ActionBarBaseBinding extends androidx.databinding.q_2 {
   // views

   public final com.google.android.material.button.MaterialButton primaryButton;

   public final com.google.android.material.button.MaterialButton secondaryButton;

   public final androidx.appcompat.widget.LinearLayoutCompat buttonBar;

   public final androidx.appcompat.widget.AppCompatTextView titleText;

   public final androidx.databinding.s_2 stubContainer;

   /**
    * All five fields are final and set only here, in parameter order.
    */
   public ActionBarBaseBinding(Object _bindingComponent, View _root,
       MaterialButton primaryButton, MaterialButton secondaryButton,
       LinearLayoutCompat buttonBar, AppCompatTextView titleText, androidx.databinding.s_2 stubContainer) {
      super(_root, 0, _bindingComponent);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.buttonBar = buttonBar;
      this.titleText = titleText;
      this.stubContainer = stubContainer;
   }

}
