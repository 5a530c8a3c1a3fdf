/*
 * Instantiates the binding for a two-button layout: six ids map to slots 1 to 6 of a seven-slot
 * array, three slots become the parent's fields, and the root is tagged with this binding.
 * dirtyFlags then shows whether a bind pass is pending; invalidateAll sets it and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmero.flags_country.R;

public final class TwoButtonsBindingImpl extends TwoButtonsBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    
    static {
        viewIdToIndex.put(R.id.icon, 1);
        viewIdToIndex.put(R.id.tip, 2);
        viewIdToIndex.put(R.id.btn_accept, 3);
        viewIdToIndex.put(R.id.btn_deny, 4);
        viewIdToIndex.put(R.id.guideline1, 5);
        viewIdToIndex.put(R.id.guideline2, 6);
    }
    
    public long dirtyFlags;
    
    public TwoButtonsBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdToIndex));
    }
    
    // The layout's views are looked up once and handed over here.
    private TwoButtonsBindingImpl(final DataBindingComponent component, final View view, final Object[] views) {
        // btn_accept (slot 3) becomes firstButton, btn_deny (slot 4) becomes secondButton and tip
        // (slot 2) becomes label.
        super(component, view, (MaterialButton)views[3], (MaterialButton)views[4], (AppCompatTextView)views[2]);
        // The value -1 marks everything dirty until invalidateAll settles it at 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the synchronized block, so the flag is already set when the rebind is
        // scheduled.
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
