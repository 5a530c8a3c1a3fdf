/*
 * Binds a layout whose root is a LinearLayoutCompat holding a rate button. The public constructor
 * finds the views once with mapBindings. The private one casts slot 1 to MaterialButton for the
 * superclass, clears the root's plain tag and tags the root with this binding. dirtyFlags tracks
 * pending work: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.jalmero.flags_country.R;

// DataBinding
public final class ButtonRowBinding extends SingleButtonBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.btn_rate, 1);
        viewIds = sparseArray;
    }

    public long dirtyFlags;

    public ButtonRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has length 2: slot 0 is the root and slot 1 is the view with id btn_rate.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 2, null, viewIds));
    }

    // The layout's views are looked up once and handed over here.
    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (MaterialButton) mapBindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) mapBindings[0]).setTag(null);
        // tags the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1L just set with 1L, so a rebind stays pending until executeBindings
        // first runs.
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
