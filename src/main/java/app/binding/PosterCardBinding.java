/*
 * Binds a poster card: the constructor maps five ids and the root card into a six-slot array,
 * hands the five views to ItemPosterBinding in its own order and registers itself on the root. It
 * binds no data, so its dirty flag only records that a rebind was requested until executeBindings
 * clears it.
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

public final class PosterCardBinding extends ItemPosterBinding {
   
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   
   static {
      sViewsWithIds.put(R.id.icon, 1);
      sViewsWithIds.put(R.id.title, 2);
      sViewsWithIds.put(R.id.progress, 3);
      sViewsWithIds.put(R.id.ad_badge, 4);
      sViewsWithIds.put(R.id.star, 5);
   }
   // dirty flag
   public long dirtyFlags = -1;
   
   public PosterCardBinding(
         @Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
   }

   // Takes the views that were mapped from the layout once.
   private PosterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order differs from field order: thumbnailImage gets ad_badge (4), iconImage gets icon
      // (1), titleText gets progress (3), badgeImage gets star (5) and subtitleText gets title
      // (2).
      super(bindingComponent, root, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[2]
      );
      final MaterialCardView view0 = (MaterialCardView) bindings[0];
      // The root card is not a field; only its mapping tag is cleared.
      view0.setTag(null);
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
   }
}
