/*
 * Binds a card layout with a title, a description and a close button to ImageTextBaseBinding. The
 * public constructor collects the views into a five-slot array through the viewIds table. The
 * private one casts the slots it needs, passes the close button and the title up, and tags the
 * root. dirtyFlags then records whether a rebind is pending, guarded by the binding's own lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.jalmero.flags_country.R;

// DataBinding
public final class CardTextBinding extends ImageTextBaseBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.main_card, 1);
        sparseArray.put(R.id.title, 2);
        sparseArray.put(R.id.description, 3);
        sparseArray.put(R.id.btn_close, 4);
        viewIds = sparseArray;
    }

    public long dirtyFlags;

    public CardTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    // The layout's views are looked up once and handed over here.
    private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slot 4 (btn_close) becomes button and slot 2 (title) becomes text. Each cast throws
        // ClassCastException if the layout puts another view type at that id.
        super(bindingComponent, root, (AppCompatImageButton) mapBindings[4], (AppCompatTextView) mapBindings[2]);
        // views the layout declares but this binding does not keep
        AppCompatTextView detailText = (AppCompatTextView) mapBindings[3];
        // The card and the description are cast only into locals, so neither is reachable from the
        // binding afterwards.
        MaterialCardView cardView = (MaterialCardView) mapBindings[1];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // tags the root view with this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag to 0 is the whole job here; there are no expressions to evaluate.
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
