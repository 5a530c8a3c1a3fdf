/*
 * Binds an action bar layout: the constructor maps views by id into an eight-slot array, hands
 * five of them to ActionBarBaseBinding, links the view stub's proxy back to this binding and
 * registers it on the root. invalidateAll and executeBindings set and clear a pending flag under
 * the instance lock. executeBindings also runs the pending bindings of the layout the stub
 * inflated, if there is one.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jalmero.flags_country.R;

public final class ActionBarBinding extends ActionBarBaseBinding {
   
   /**
    * Slots 1 to 7 hold the ids; slot 0 is the root, found through its mapping tag, so the array
    * passed to mapBindings has eight entries.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   
   static {
      sViewsWithIds.put(R.id.view_stub_rate_us, 1);
      sViewsWithIds.put(R.id.image, 2);
      sViewsWithIds.put(R.id.title, 3);
      sViewsWithIds.put(R.id.subtitle, 4);
      sViewsWithIds.put(R.id.buttons_container, 5);
      sViewsWithIds.put(R.id.btn_next_task, 6);
      sViewsWithIds.put(R.id.btn_next_level, 7);
   }
   // dirty flag
   public long dirtyFlags = -1;
   
   public ActionBarBinding(
         @Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
   }

   // Takes the views that were mapped from the layout once.
   private ActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are crossed as written: slot 4 (subtitle) becomes titleText and slot 7
      // (btn_next_level) becomes primaryButton.
      super(bindingComponent, root, (MaterialButton) bindings[7], (MaterialButton) bindings[6], (LinearLayoutCompat) bindings[5], (AppCompatTextView) bindings[4], new ViewStubProxy((ViewStub) bindings[1])
      );
      // Views without a field are still checked for their type.
      final AppCompatImageView view0 = (AppCompatImageView) bindings[2];
      final AppCompatTextView view1 = (AppCompatTextView) bindings[3];
      final ConstraintLayout view2 = (ConstraintLayout) bindings[0];
      view2.setTag(null);
      // Needs the proxy created by the super call, and must come before the stub inflates so that
      // the inflated layout's binding can be tied to this one.
      this.stubContainer.setContainingBinding(this);
      // Lets the root view be used to look up this binding.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }
   
   @Override
   public final void invalidateAll() {
      synchronized(this) {
            dirtyFlags = 0x1L;
      }
      requestRebind();
   }
   
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }
   
   @Override
   public final void executeBindings() {
      synchronized(this) {
         dirtyFlags = 0;
      }
      // Null until the stub has been inflated; in that case only this binding's flag is cleared.
      ViewDataBinding binding = stubContainer.getBinding();
      if (binding != null) {
         binding.executePendingBindings();
      }
   }
}
