/*
 * Binds a scrolling layout that holds a view stub for a pro card and a products list. Views are
 * mapped by id into a three-slot array, the stub is wrapped in a ViewStubProxy and passed with the
 * list to RecyclerHolderBaseBinding, and the proxy is then linked back to this binding.
 * executeBindings clears the pending flag and forwards to the binding of the stub's inflated
 * layout, if there is one.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmero.flags_country.R;

public final class NestedListBinding extends RecyclerHolderBaseBinding {
   
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   
   static {
      sViewsWithIds.put(R.id.pro_card_stub, 1);
      sViewsWithIds.put(R.id.products_list, 2);
   }
   // dirty flag
   public long dirtyFlags = -1;
   
   public NestedListBinding(
         @Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
   }

   // Takes the views that were mapped from the layout once.
   private NestedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 (pro_card_stub) is wrapped in a new proxy; slot 2 (products_list) is the list.
      super(bindingComponent, root, new ViewStubProxy((ViewStub) bindings[1]), (RecyclerView) bindings[2]
      );
      // The NestedScrollView root sits in slot 0, found by its mapping tag.
      final NestedScrollView view0 = (NestedScrollView) bindings[0];
      view0.setTag(null);
      // container is assigned in the super call, so this link can only be made after it.
      this.container.setContainingBinding(this);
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
      // Null until the stub inflates; after that the child's pending bindings run together with
      // this one's.
      ViewDataBinding binding = container.getBinding();
      if (binding != null) {
         binding.executePendingBindings();
      }
   }
}
