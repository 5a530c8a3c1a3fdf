/*
 * Binds a card layout with a description and two buttons: the constructor maps views by id into a
 * five-slot array, passes the close and watch-ad buttons to ButtonBarBaseBinding and registers
 * itself on the root view. Its dirty flag only tracks whether a rebind is pending. executeBindings
 * has no views to update, so it only clears that flag.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalmero.flags_country.R;

public final class ButtonCardBinding extends ButtonBarBaseBinding {
   
   /**
    * Slots 1 to 4 hold the ids; slot 0 is the root, which mapBindings finds by its tag rather than
    * by id.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   
   static {
      sViewsWithIds.put(R.id.main_card, 1);
      sViewsWithIds.put(R.id.description, 2);
      sViewsWithIds.put(R.id.btn_watch_ad, 3);
      sViewsWithIds.put(R.id.btn_close, 4);
   }
   // dirty flag
   public long dirtyFlags = -1;
   
   public ButtonCardBinding(
         @Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
   }

   // Takes the views that were mapped from the layout once.
   private ButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 4 (btn_close) becomes closeButton and slot 3 (btn_watch_ad) becomes actionButton.
      super(bindingComponent, root, (AppCompatImageButton) bindings[4], (MaterialButton) bindings[3]
      );
      // Views without a field are still checked for their type.
      final AppCompatTextView view0 = (AppCompatTextView) bindings[2];
      final MaterialCardView view1 = (MaterialCardView) bindings[1];
      final ConstraintLayout view2 = (ConstraintLayout) bindings[0];
      // Clears the root's binding tag once it has been mapped.
      view2.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Runs last so that every field is set before the first rebind is scheduled.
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
   }
}
