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

// DataBinding
public final class ImageCardSimpleBinding extends SimpleBaseBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        // Three views at slots 1 to 3, none of them kept as fields, so size 4 is passed below.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.icon, 1);
        sparseArray.put(R.id.title, 2);
        sparseArray.put(R.id.price, 3);
        viewIds = sparseArray;
    }

    public long dirtyFlags;

    public ImageCardSimpleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
    }

    // The layout's views are looked up once and handed over here.
    private ImageCardSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root);
        // views the layout declares but this binding does not keep
        AppCompatImageView iconView = (AppCompatImageView) mapBindings[1];
        AppCompatTextView detailText = (AppCompatTextView) mapBindings[3];
        AppCompatTextView headerText = (AppCompatTextView) mapBindings[2];
        // super runs after the casts above; statements before it may only use locals and
        // parameters, not this.
        // -1L sets every bit, so e() returns true until c() runs.
        this.dirtyFlags = -1L;
        ((MaterialCardView) mapBindings[0]).setTag(null);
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
        // k() runs with the lock released.
        requestRebind();
    }

}
