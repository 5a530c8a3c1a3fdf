/*
 * Binds a card with an icon, a title and a price: the constructor maps three ids and the root into
 * a four-slot array, passes the two text views to TwoTextBaseBinding and registers itself on the
 * root. Like the other cards it binds no data, so its flag only marks a pending rebind.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.jalmero.flags_country.R;

public final class TextCardBinding extends TwoTextBaseBinding {
   
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   
   static {
      sViewsWithIds.put(R.id.icon, 1);
      sViewsWithIds.put(R.id.title, 2);
      sViewsWithIds.put(R.id.price, 3);
   }
   // dirty flag
   public long dirtyFlags = -1;
   
   public TextCardBinding(
         @Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
   }

   // Takes the views that were mapped from the layout once.
   private TextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // titleText is the price view from slot 3 and subtitleText is the title view from slot 2.
      super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]
      );
      // Views without a field are still checked for their type.
      final AppCompatImageView view0 = (AppCompatImageView) bindings[1];
      final MaterialCardView view1 = (MaterialCardView) bindings[0];
      // view1 is the root card in slot 0; its mapping tag is cleared.
      view1.setTag(null);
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
         // Clears the pending flag set by invalidateAll; no view is written.
         dirtyFlags = 0;
      }
   }
}
