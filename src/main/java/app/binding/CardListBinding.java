package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalmero.flags_country.R;

// DataBinding
public final class CardListBinding extends CardListBaseBinding {

    // view ids mapped to their slots in the bound views array
    public static final SparseIntArray viewIds;

    static {
        // Thirteen views at slots 1 to 13; size 14 passed below is the highest slot plus one.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.title, 1);
        sparseArray.put(R.id.subtitle, 2);
        sparseArray.put(R.id.text_result, 3);
        sparseArray.put(R.id.actions_container, 4);
        sparseArray.put(R.id.btn_watch_ad, 5);
        sparseArray.put(R.id.card_watch_ad_icon, 6);
        sparseArray.put(R.id.title_watch_ad, 7);
        sparseArray.put(R.id.btn_continue, 8);
        sparseArray.put(R.id.card_continue_icon, 9);
        sparseArray.put(R.id.title_continue, 10);
        sparseArray.put(R.id.buttons_container, 11);
        sparseArray.put(R.id.btn_try_again, 12);
        sparseArray.put(R.id.btn_out, 13);
        viewIds = sparseArray;
    }

    public long dirtyFlags;

    public CardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 14, null, viewIds));
    }

    // The layout's views are looked up once and handed over here.
    private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (LinearLayoutCompat) mapBindings[4], (MaterialCardView) mapBindings[8], (MaterialButton) mapBindings[13], (MaterialButton) mapBindings[12], (MaterialCardView) mapBindings[5], (LinearLayoutCompat) mapBindings[11], (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[10], (AppCompatTextView) mapBindings[7]);
        // views the layout declares but this binding does not keep
        AppCompatImageView firstImage = (AppCompatImageView) mapBindings[6];
        AppCompatImageView secondImage = (AppCompatImageView) mapBindings[9];
        AppCompatTextView subtitleText = (AppCompatTextView) mapBindings[2];
        AppCompatTextView headerText = (AppCompatTextView) mapBindings[1];
        // Arguments come from slots 4, 8, 13, 12, 5, 11, 3, 10, 7. Several share a type (two
        // cards, two buttons, two layouts, three text views), so a swapped index compiles and runs
        // but binds the wrong view.
        // -1L sets all bits; e() stays true until c() writes 0.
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
        // k() is called after the monitor is released.
        requestRebind();
    }

}
