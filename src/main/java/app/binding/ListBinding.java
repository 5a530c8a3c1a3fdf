/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView: the constructor maps views into
 * a two-slot array, passes the list to ListBaseBinding and registers itself on the root. The dirty
 * flag only marks whether a rebind is pending.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmero.flags_country.R;

public final class ListBinding extends ListBaseBinding {
   
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   
   static {
      sViewsWithIds.put(R.id.mode_list, 1);
   }
   // dirty flag
   public long dirtyFlags = -1;
   
   public ListBinding(
         @Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      // Two slots: the root at index 0 and the id mode_list at index 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
   }

   // Takes the views that were mapped from the layout once.
   private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView) bindings[1]);
      final ConstraintLayout view0 = (ConstraintLayout) bindings[0];
      // Clears the tag that identified the root during mapping.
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
         // Any nonzero value, including the initial -1, counts as pending.
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }
   
   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing to bind, so only the pending flag is reset.
         dirtyFlags = 0;
      }
   }
}
