package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalmero.flags_country.R;

// DataBinding
public final class CardButtonBinding extends ButtonBaseBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        // Four views at slots 1 to 4, so size 5 is passed below.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.main_card, 1);
        sparseArray.put(R.id.title, 2);
        sparseArray.put(R.id.description, 3);
        sparseArray.put(R.id.btn_try_again, 4);
        viewIds = sparseArray;
    }

    public long dirtyFlags;

    public CardButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    // The layout's views are looked up once and handed over here.
    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (MaterialButton) mapBindings[4]);
        // views the layout declares but this binding does not keep
        AppCompatTextView detailText = (AppCompatTextView) mapBindings[3];
        MaterialCardView cardView = (MaterialCardView) mapBindings[1];
        AppCompatTextView headerText = (AppCompatTextView) mapBindings[2];
        // Only the MaterialButton at slot 4 is passed on; each cast above still throws
        // ClassCastException if the view at that slot has another type.
        // -1L sets every bit; e() is true until c() clears it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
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
        // k() runs after the lock is released.
        requestRebind();
    }

}
