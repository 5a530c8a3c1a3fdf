package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.g_2;
import androidx.databinding.q_2;

// DataBinding
public final class LinearButtonBinding extends LinearBaseBinding {

    public long dirtyFlags;

    public LinearButtonBinding(@Nullable g_2 bindingComponent, @NonNull View root) {
        // No viewIds map here: null is passed and only slot 0 is read, as the container.
        super(bindingComponent, root, (LinearLayoutCompat) q_2.h(root, 1, null)[0]);
        this.dirtyFlags = -1L;
        // This clears only the untagged slot; the keyed tag set next is stored separately.
        container.setTag(null);
        // tags the root view with this binding
        root.setTag(2131362171, this);
        f();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }

}
