/*
 * Creates the list screen's binding by collecting the views named in viewIdToIndex into a
 * nine-slot array and passing six of them to the parent. The constructor then tags the root with
 * this binding and marks it dirty. hasPendingBindings, invalidateAll and executeBindings share
 * dirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmero.flags_country.R;

public final class GuidedListBindingImpl extends GuidedListBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    
    static {
        viewIdToIndex.put(R.id.gl1, 1);
        viewIdToIndex.put(R.id.gl2, 2);
        viewIdToIndex.put(R.id.gl3, 3);
        viewIdToIndex.put(R.id.title_first, 4);
        viewIdToIndex.put(R.id.title_second, 5);
        viewIdToIndex.put(R.id.title_third, 6);
        viewIdToIndex.put(R.id.main_divider, 7);
        viewIdToIndex.put(R.id.countries_list, 8);
    }
    
    public long dirtyFlags;
    
    public GuidedListBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdToIndex));
    }
    
    // The layout's views are looked up once and handed over here.
    private GuidedListBindingImpl(final DataBindingComponent component, final View view, final Object[] views) {
        // Slot 8 (countries_list) is the RecyclerView, slots 2 and 3 (gl2, gl3) are the start and
        // end guidelines, and slots 4 to 6 (title_first to title_third) are the title, subtitle
        // and counter texts.
        super(component, view, (RecyclerView)views[8], (Guideline)views[2], (Guideline)views[3], (AppCompatTextView)views[4], (AppCompatTextView)views[5], (AppCompatTextView)views[6]);
        // The value -1 sets every bit; invalidateAll narrows it to 1, and both values count as
        // pending.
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
            // Nothing else is updated, because the layout binds no expressions.
            this.dirtyFlags = 0L;
        }
    }
}
