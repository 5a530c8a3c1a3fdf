package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.g_2;
import androidx.databinding.q_2;

import com.google.android.material.card.MaterialCardView;

// DataBinding
public final class ImageCardBinding extends ImageCardBaseBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        // Three views at slots 1 to 3; size 4 below is the highest slot plus one.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(2131362335, 1);
        sparseArray.put(2131362942, 2);
        sparseArray.put(2131362409, 3);
        viewIds = sparseArray;
    }

    public long dirtyFlags;

    public ImageCardBinding(@Nullable g_2 bindingComponent, @NonNull View root) {
        Object[] mapBindings = q_2.h(root, 4, viewIds);
        // Arguments come from slots 1, 3, 2; slot 2 is the only text view, so it goes last.
        super(bindingComponent, root, (AppCompatImageView) mapBindings[1], (AppCompatImageView) mapBindings[3], (AppCompatTextView) mapBindings[2]);
        // -1L sets every bit, so e() returns true until c() runs.
        this.dirtyFlags = -1L;
        ((MaterialCardView) mapBindings[0]).setTag(null);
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
