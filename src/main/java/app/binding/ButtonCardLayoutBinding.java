/*
 * Binds a card layout holding a description and a close button: views are mapped by id into a
 * four-slot array and two of them are passed to ButtonTextBaseBinding. The root card's tag is
 * cleared before the binding registers itself on the root. A rebind flag is set at construction
 * and cleared by executeBindings, which changes no views.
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

import com.google.android.material.card.MaterialCardView;
import com.jalmero.flags_country.R;

public final class ButtonCardLayoutBinding extends ButtonTextBaseBinding {
   
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   
   static {
      sViewsWithIds.put(R.id.main_card, 1);
      sViewsWithIds.put(R.id.description, 2);
      sViewsWithIds.put(R.id.btn_close, 3);
   }
   // dirty flag
   public long dirtyFlags = -1;
   
   public ButtonCardLayoutBinding(
         @Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      // Four slots: the root in slot 0 and the three mapped ids in slots 1 to 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
   }

   // Takes the views that were mapped from the layout once.
   private ButtonCardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The image button from slot 3 (btn_close) becomes actionButton and the text view from slot
      // 2 (description) becomes labelText.
      super(bindingComponent, root, (AppCompatImageButton) bindings[3], (AppCompatTextView) bindings[2]
      );
      // Views without a field are still checked for their type.
      final MaterialCardView view0 = (MaterialCardView) bindings[1];
      final ConstraintLayout view1 = (ConstraintLayout) bindings[0];
      view1.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }
   
   @Override
   public final void invalidateAll() {
      synchronized(this) {
            // Marks a rebind as pending before requestRebind schedules executeBindings.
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
