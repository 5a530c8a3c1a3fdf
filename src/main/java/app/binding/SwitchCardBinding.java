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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jalmero.flags_country.R;

// DataBinding
public final class SwitchCardBinding extends SwitchBaseBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        // Three views at slots 1 to 3, so size 4 is passed below.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.icon, 1);
        sparseArray.put(R.id.title, 2);
        sparseArray.put(R.id.switch_view, 3);
        viewIds = sparseArray;
    }

    public long dirtyFlags;

    public SwitchCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
    }

    // The layout's views are looked up once and handed over here.
    private SwitchCardBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (AppCompatImageView) mapBindings[1], (SwitchMaterial) mapBindings[3], (AppCompatTextView) mapBindings[2]);
        // Arguments come from slots 1, 3, 2: the switch at slot 3 sits between icon and label.
        // -1L sets every bit; e() returns true until c() writes 0.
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
        // k() runs outside the synchronized block.
        requestRebind();
    }

}
