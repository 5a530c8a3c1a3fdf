/*
 * Binds a card with a reward label and a get-pro button: the constructor maps the two ids and the
 * root card into a three-slot array, passes all three to ButtonTextCardBaseBinding and registers
 * itself on the root. executeBindings only clears the pending flag.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalmero.flags_country.R;

public final class ButtonTextCardBinding extends ButtonTextCardBaseBinding {
   
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   
   static {
      sViewsWithIds.put(R.id.coin_pro_reward, 1);
      sViewsWithIds.put(R.id.btn_get_pro, 2);
   }
   // dirty flag
   public long dirtyFlags = -1;
   
   public ButtonTextCardBinding(
         @Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
   }

   // Takes the views that were mapped from the layout once.
   private ButtonTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The root card in slot 0 is kept as cardContainer, so unlike the other cards no extra local
      // view is needed.
      super(bindingComponent, root, (MaterialButton) bindings[2], (AppCompatTextView) bindings[1], (MaterialCardView) bindings[0]);
      // Uses the field, not a local, to clear the root's mapping tag.
      cardContainer.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Leaves dirtyFlags at 1 and asks for a rebind, so hasPendingBindings is true until
      // executeBindings runs.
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
