/*
 * Binds a layout with an image, country title and capital texts, and two guidelines to
 * ImageTextGuideBaseBinding. The public constructor asks mapBindings for a six-slot array: slot 0
 * is the ConstraintLayout root, and slots 1 to 5 are the ids in viewIds. The private constructor
 * casts those slots, hands them up and tags the root. After that, dirtyFlags, read and written
 * under the binding's lock, says whether executeBindings still has to run.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalmero.flags_country.R;

// DataBinding
public final class ImageTextGuideBinding extends ImageTextGuideBaseBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.img_view, 1);
        sparseArray.put(R.id.country_capital, 2);
        sparseArray.put(R.id.country_title, 3);
        sparseArray.put(R.id.gl1, 4);
        sparseArray.put(R.id.gl2, 5);
        viewIds = sparseArray;
    }

    public long dirtyFlags;

    public ImageTextGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }

    // The layout's views are looked up once and handed over here.
    private ImageTextGuideBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slot order differs from parameter order: country_title at slot 3 becomes titleText,
        // country_capital at slot 2 becomes subtitleText, gl1 at 4 and gl2 at 5 become the
        // guidelines, and img_view at 1 becomes the image.
        super(bindingComponent, root, (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[2], (Guideline) mapBindings[4], (Guideline) mapBindings[5], (ShapeableImageView) mapBindings[1]);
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
        // This is called outside the synchronized block, so the lock is not held while the base
        // class schedules the rebind.
        requestRebind();
    }

}
