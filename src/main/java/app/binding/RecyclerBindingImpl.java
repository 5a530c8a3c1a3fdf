/*
 * Builds the binding by mapping categories_list to slot 1 of a two-slot array (slot 0 is the root)
 * and handing it to the parent as recyclerView. It then tags the root with itself and invalidates,
 * which leaves dirtyFlags at 1 until executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmero.flags_country.R;

public final class RecyclerBindingImpl extends RecyclerBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.categories_list, 1);
    }

    public long dirtyFlags;

    public RecyclerBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // The array size of 2 is the highest slot in viewIdToIndex plus one for the root.
        this(component, view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdToIndex));
    }

    // The layout's views are looked up once and handed over here.
    private RecyclerBindingImpl(final DataBindingComponent component, final View view, final Object[] views) {
        super(component, view, (RecyclerView)views[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings, read under the same lock
            // that guards the writes.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
