/*
 * Binds a layout that is a single LinearLayoutCompat, passing that root up as container, then
 * tracks through dirtyFlags whether a rebind is pending.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.jalmero.flags_country.R;

// DataBinding
public final class LinearButtonBinding extends LinearBaseBinding {

    public long dirtyFlags;

    public LinearButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table and a length of 1, the array holds only the root at slot 0, which the
        // cast turns into container.
        super(bindingComponent, root, (LinearLayoutCompat) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // container is the root view itself, so this clears the root's plain tag while the keyed
        // tag set below stays.
        container.setTag(null);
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
