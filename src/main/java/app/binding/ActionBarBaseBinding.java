/*
 * Holds the views of an action bar layout as final fields for a view binding that tracks no
 * variables and no observable fields. A subclass maps the views from the inflated layout and
 * passes them in through the constructor, which stores each one once; nothing here changes them
 * afterwards.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

/**
 * stubContainer is an ViewStubProxy that the subclass builds around a ViewStub. The other four fields are
 * plain views.
 */
public abstract class ActionBarBaseBinding extends ViewDataBinding {
   // views

   public final com.google.android.material.button.MaterialButton primaryButton;

   public final com.google.android.material.button.MaterialButton secondaryButton;

   public final androidx.appcompat.widget.LinearLayoutCompat buttonBar;

   public final androidx.appcompat.widget.AppCompatTextView titleText;

   public final ViewStubProxy stubContainer;

   public ActionBarBaseBinding(Object _bindingComponent, View _root,
       MaterialButton primaryButton, MaterialButton secondaryButton,
       LinearLayoutCompat buttonBar, AppCompatTextView titleText, ViewStubProxy stubContainer) {
      // Passing zero registers no local observable fields, which matches onFieldChange never
      // asking for a rebind.
      super(_bindingComponent, _root, 0);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.buttonBar = buttonBar;
      this.titleText = titleText;
      this.stubContainer = stubContainer;
   }


    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled without storing it, so setting one has no effect on the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
