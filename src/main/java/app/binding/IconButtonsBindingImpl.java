/*
 * Instantiates the binding over a layout whose five ids map to array slots 1 to 5, with the root
 * at slot 0. The constructor wires four slots into the parent's fields, registers itself on the
 * root and invalidates. Afterwards dirtyFlags tracks whether executeBindings still has to run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmero.flags_country.R;

public final class IconButtonsBindingImpl extends IconButtonsBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    
    static {
        viewIdToIndex.put(R.id.main_card, 1);
        viewIdToIndex.put(R.id.title, 2);
        viewIdToIndex.put(R.id.description, 3);
        viewIdToIndex.put(R.id.btn_watch_ad, 4);
        viewIdToIndex.put(R.id.btn_close, 5);
    }
    
    public long dirtyFlags;
    
    public IconButtonsBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdToIndex));
    }
    
    // The layout's views are looked up once and handed over here.
    private IconButtonsBindingImpl(final DataBindingComponent component, final View view, final Object[] views) {
        // Mapping by id: btn_close becomes backButton, btn_watch_ad becomes actionButton,
        // description becomes titleText and title becomes subtitleText.
        super(component, view, (AppCompatImageButton)views[5], (MaterialButton)views[4], (AppCompatTextView)views[3], (AppCompatTextView)views[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // Leaves dirtyFlags at 1 and schedules a bind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // Called outside the synchronized block, so the lock is held only for the flag write.
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
