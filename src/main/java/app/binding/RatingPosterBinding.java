/*
 * Binds a rating card: the constructor maps five ids and the root card into a six-slot array,
 * passes the five views to RatingPosterBaseBinding and registers itself on the root. invalidateAll
 * and executeBindings set and clear a pending flag under the instance lock; no view content is set
 * here.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalmero.flags_country.R;

public final class RatingPosterBinding extends RatingPosterBaseBinding {
   
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   
   static {
      sViewsWithIds.put(R.id.icon, 1);
      sViewsWithIds.put(R.id.title, 2);
      sViewsWithIds.put(R.id.body_text, 3);
      sViewsWithIds.put(R.id.rating_bar, 4);
      sViewsWithIds.put(R.id.btn_action, 5);
   }
   // dirty flag
   public long dirtyFlags = -1;
   
   public RatingPosterBinding(
         @Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
   }

   // Takes the views that were mapped from the layout once.
   private RatingPosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // titleText gets body_text (slot 3) and subtitleText gets title (slot 2); the button, image
      // and rating bar come from btn_action, icon and rating_bar.
      super(bindingComponent, root, (AppCompatTextView) bindings[3], (MaterialButton) bindings[5], (ShapeableImageView) bindings[1], (RatingBar) bindings[4], (AppCompatTextView) bindings[2]);
      // A root of another type makes this cast fail; the tag the root carried for mapping is
      // cleared next.
      final MaterialCardView view0 = (MaterialCardView) bindings[0];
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
         // With no variables, clearing the flag is the whole rebind.
         dirtyFlags = 0;
      }
   }
}
