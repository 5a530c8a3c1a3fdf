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
public final class ImageCardBinding extends ImageCardBaseBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        // Three views at slots 1 to 3; size 4 below is the highest slot plus one.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.icon, 1);
        sparseArray.put(R.id.title, 2);
        sparseArray.put(R.id.lock, 3);
        viewIds = sparseArray;
    }

    public long dirtyFlags;

    public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
    }

    // The layout's views are looked up once and handed over here.
    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (AppCompatImageView) mapBindings[1], (AppCompatImageView) mapBindings[3], (AppCompatTextView) mapBindings[2]);
        // Arguments come from slots 1, 3, 2; slot 2 is the only text view, so it goes last.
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
        requestRebind();
    }

}
