package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.g_2;
import androidx.databinding.q_2;

import com.google.android.material.button.MaterialButton;

// DataBinding
public final class ButtonRowBinding extends SingleButtonBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is kept for the root layout, so mapped views start at slot 1.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(2131362065, 1);
        viewIds = sparseArray;
    }

    public long dirtyFlags;

    public ButtonRowBinding(@Nullable g_2 bindingComponent, @NonNull View root) {
        // Size 2 is the highest slot in viewIds plus one.
        Object[] mapBindings = q_2.h(root, 2, viewIds);
        super(bindingComponent, root, (MaterialButton) mapBindings[1]);
        // Every bit set, so e() reports pending work; f() below narrows this to 1.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) mapBindings[0]).setTag(null);
        // tags the root view with this binding
        root.setTag(2131362171, this);
        f();
    }

    /**
     * Clears every dirty bit under the same lock that e() and f() take.
     */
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
        // k() runs after the lock is released.
        k();
    }

}
