/*
 * Binds a card layout with four views. The static table maps each view id to a slot, mapBindings
 * finds those views in the inflated layout once, and the private constructor passes them to
 * CardImageBinding. The binding has no variables, so dirtyFlags only records that a rebind was
 * asked for, and executeBindings just clears it.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalmero.flags_country.R;

// DataBinding
public final class CardImageBindingImpl extends CardImageBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        // Four views occupy slots 1 to 4; slot 0 is the root layout cast below.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.answer_card, 1);
        sparseArray.put(R.id.title, 2);
        sparseArray.put(R.id.img_view, 3);
        sparseArray.put(R.id.tip, 4);
        viewIds = sparseArray;
    }

    /**
     * The constructor sets it to -1; after that, invalidateAll sets it to 1 and executeBindings
     * sets it to 0, each under the instance lock.
     */
    public long dirtyFlags;

    public CardImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    // The layout's views are looked up once and handed over here.
    private CardImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (MaterialCardView) mapBindings[1], (ShapeableImageView) mapBindings[3], (AppCompatImageView) mapBindings[4], (AppCompatTextView) mapBindings[2]);
        // Arguments come from slots 1, 3, 4, 2 in that order; each cast must match the view type
        // at its slot or a ClassCastException is thrown.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // tags the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 set above with 1 and requests the first rebind, so the views get bound
        // once the binding is ready.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so binding only clears the flags, and
            // hasPendingBindings then reports false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // k() is called outside the lock.
        requestRebind();
    }

}
