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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalmero.flags_country.R;

// DataBinding
public final class CardActionsBinding extends ActionRowBaseBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        // Six views occupy slots 1 to 6, so the size passed below is 7.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.main_card, 1);
        sparseArray.put(R.id.title, 2);
        sparseArray.put(R.id.description, 3);
        sparseArray.put(R.id.btn_watch_ad, 4);
        sparseArray.put(R.id.btn_pay, 5);
        sparseArray.put(R.id.btn_close, 6);
        viewIds = sparseArray;
    }

    public long dirtyFlags;

    public CardActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
    }

    // The layout's views are looked up once and handed over here.
    private CardActionsBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (AppCompatImageButton) mapBindings[6], (MaterialButton) mapBindings[5], (MaterialButton) mapBindings[4], (AppCompatTextView) mapBindings[3]);
        // views the layout declares but this binding does not keep
        MaterialCardView cardView = (MaterialCardView) mapBindings[1];
        AppCompatTextView headerText = (AppCompatTextView) mapBindings[2];
        // The four kept views are passed in reverse slot order: 6, 5, 4, 3. Swapping the two
        // MaterialButton slots would still compile and run but bind the wrong buttons.
        // -1L sets every bit, so e() is true until c() clears it.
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
        // k() runs after the monitor is released.
        requestRebind();
    }

}
