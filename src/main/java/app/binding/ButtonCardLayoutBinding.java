package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class ButtonCardLayoutBinding extends ButtonTextBaseBinding {
   
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   
   static {
      // Each map belongs to one class: the key given index 4 in ButtonCardBinding gets index 3
      // here.
      sViewsWithIds.put(2131362417, 1);
      sViewsWithIds.put(2131362179, 2);
      sViewsWithIds.put(2131362050, 3);
   }
   // dirty flag
   public long dirtyFlags = -1;
   
   public ButtonCardLayoutBinding(
         @Nullable androidx.databinding.g_2 bindingComponent,
         @NonNull View root) {
      // The count 4 covers index 0 plus the mapped indexes 1 to 3.
      this(bindingComponent, root, androidx.databinding.q_2.h(root, 4, sViewsWithIds));
   }

   // Takes the views that were mapped from the layout once.
   private ButtonCardLayoutBinding(androidx.databinding.g_2 bindingComponent, View root, Object[] bindings) {
      // The button is read from index 3 and the label from index 2. The card at 1 and the layout
      // at 0 get no field.
      super(bindingComponent, root, (AppCompatImageButton) bindings[3], (AppCompatTextView) bindings[2]
      );
      // Views without a field are still checked for their type.
      final MaterialCardView view0 = (MaterialCardView) bindings[1];
      final ConstraintLayout view1 = (ConstraintLayout) bindings[0];
      view1.setTag(null);
      root.setTag(2131362171, this);
      f();
   }
   
   @Override
   public final void f() {
      synchronized(this) {
            dirtyFlags = 0x1L;
      }
      k();
   }
   
   @Override
   public final boolean e() {
      synchronized(this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }
   
   @Override
   public final void c() {
      synchronized(this) {
         dirtyFlags = 0;
      }
   }
}
