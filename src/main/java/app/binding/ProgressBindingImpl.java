/*
 * Binds a small loading layout: three ids are mapped into a four-slot array, the root slot is
 * cleared of its tag, and the root is tagged with this binding. No view is kept in a field, and
 * dirtyFlags only records whether a bind pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmero.flags_country.R;

public final class ProgressBindingImpl extends SimpleBaseBinding {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.icon, 1);
    viewIdToIndex.put(R.id.loading_progress, 2);
    viewIdToIndex.put(R.id.progress, 3);
  }

  public long dirtyFlags;

  public ProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdToIndex));
  }

  // The layout's views are looked up once and handed over here.
  private ProgressBindingImpl(DataBindingComponent bindingComponent, final View root,
      final Object[] views) {
    // No view from the array is passed to the parent constructor; only the root is used below.
    super(bindingComponent, root, 0);
    this.dirtyFlags = -1L;
    ((ConstraintLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Gives the same result as dirtyFlags != 0, checked while holding the lock; the return
        // false runs after the lock is released.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
}
}
