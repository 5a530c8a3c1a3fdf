package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalmero.flags_country.R;

// DataBinding
public final class ScrollRecyclerBinding extends RecyclerBaseBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        // Two views at slots 1 and 2, so size 3 is passed below.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.icon, 1);
        sparseArray.put(R.id.menu_list, 2);
        viewIds = sparseArray;
    }

    public long dirtyFlags;

    public ScrollRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    // The layout's views are looked up once and handed over here.
    private ScrollRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (RecyclerView) mapBindings[2]);
        // view the layout declares but this binding does not keep
        ShapeableImageView imageView = (ShapeableImageView) mapBindings[1];
        // Only slot 2 is kept; it must be a RecyclerView or the cast throws ClassCastException.
        // All bits set; e() is true until c() writes 0.
        this.dirtyFlags = -1L;
        ((NestedScrollView) mapBindings[0]).setTag(null);
        // tags the root view with this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // k() is called after the synchronized block ends.
        requestRebind();
    }

}
