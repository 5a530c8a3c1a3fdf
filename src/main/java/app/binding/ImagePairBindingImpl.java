/*
 * Builds the binding for a layout rooted in a CoordinatorLayout. mapBindings fills an eight-slot
 * array from viewIdToIndex, four slots feed the parent's fields, and the root is tagged with this
 * binding. Pending-bind state lives in dirtyFlags, guarded by the instance lock in the three bind
 * methods.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalmero.flags_country.R;

public final class ImagePairBindingImpl extends ImagePairBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    
    static {
        viewIdToIndex.put(R.id.btn_menu, 1);
        viewIdToIndex.put(R.id.title, 2);
        viewIdToIndex.put(R.id.coins_icon, 3);
        viewIdToIndex.put(R.id.coins, 4);
        viewIdToIndex.put(R.id.btn_get_coins, 5);
        viewIdToIndex.put(R.id.nav_host_fragment, 6);
        viewIdToIndex.put(R.id.ad_container, 7);
    }
    
    public long dirtyFlags;
    
    public ImagePairBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdToIndex));
    }
    
    // The layout's views are looked up once and handed over here.
    private ImagePairBindingImpl(final DataBindingComponent component, final View view, final Object[] views) {
        // Slots chosen: ad_container (7) as container, btn_get_coins (5) as leftImage, btn_menu
        // (1) as rightImage and coins (4) as label.
        super(component, view, (LinearLayoutCompat)views[7], (ShapeableImageView)views[5], (ShapeableImageView)views[1], (AppCompatTextView)views[4]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout)views[0]).setTag((Object)null);
        // Stores this binding under R.id.dataBinding, so DataBindingUtil.getBinding on the root
        // returns it.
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
            // Clearing the flag is the whole bind pass, since there are no expressions to
            // evaluate.
            this.dirtyFlags = 0L;
        }
    }
}
