/*
 * Builds the binding for one layout in three steps: mapBindings finds the views listed in
 * viewIdToIndex, the constructor hands four of them to the parent's fields, and the binding
 * registers itself on the root view. A single dirty flag, read and written under the instance
 * lock, records whether a bind pass is pending. The bind pass itself only clears that flag.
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

public final class ButtonLabelsBindingImpl extends ButtonLabelsBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    
    static {
        // Each view id gets a slot in the array that mapBindings returns. Slot 0 is the root, so
        // the highest slot here, 9, gives the array size of 10 used below.
        viewIdToIndex.put(R.id.icon, 1);
        viewIdToIndex.put(R.id.title, 2);
        viewIdToIndex.put(R.id.subtitle, 3);
        viewIdToIndex.put(R.id.btn_accept, 4);
        viewIdToIndex.put(R.id.btn_more_options, 5);
        viewIdToIndex.put(R.id.btn_privacy_policy, 6);
        viewIdToIndex.put(R.id.btn_terms, 7);
        viewIdToIndex.put(R.id.guideline2, 8);
        viewIdToIndex.put(R.id.guideline3, 9);
    }
    
    public long dirtyFlags;
    
    public ButtonLabelsBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(null, view, 10, null, viewIdToIndex));
    }
    
    // The layout's views are looked up once and handed over here.
    private ButtonLabelsBindingImpl(final DataBindingComponent component, final View view, final Object[] views) {
        // Slots 4 to 7 (btn_accept, btn_more_options, btn_privacy_policy, btn_terms) become
        // actionButton, titleText, subtitleText and scoreText, in that order.
        super(component, view, (MaterialButton)views[4], (AppCompatTextView)views[5], (AppCompatTextView)views[6], (AppCompatTextView)views[7]);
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
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
