/*
 * Builds a binding over three ViewStubs. mapBindings gathers them into slots 1 to 3, each is
 * wrapped in a ViewStubProxy that points back to this binding, and the root is tagged with it.
 * executeBindings clears the dirty flag and then runs the pending bindings of any stub layouts
 * already inflated, so one bind pass on the parent reaches the children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.jalmero.flags_country.R;

public final class StubsBindingImpl extends StubsBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.normal_loading_stub, 1);
        viewIdToIndex.put(R.id.gdpr_stub, 2);
        viewIdToIndex.put(R.id.more_options_stub, 3);
    }

    public long dirtyFlags;

    public StubsBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdToIndex));
    }

    // The layout's views are looked up once and handed over here.
    private StubsBindingImpl(final DataBindingComponent component, final View view, final Object[] views) {
        // Proxy order: gdpr_stub (slot 2) is firstStub, more_options_stub (slot 3) is secondStub
        // and normal_loading_stub (slot 1) is thirdStub.
        super(component, view, new ViewStubProxy((ViewStub)views[2]), new ViewStubProxy((ViewStub)views[3]), new ViewStubProxy((ViewStub)views[1]));
        this.dirtyFlags = -1L;
        // Setting the containing binding before any stub inflates lets the proxy pass this
        // binding's component to the binding it creates for the inflated layout.
        this.firstStub.setContainingBinding(this);
        ((ConstraintLayout)views[0]).setTag((Object)null);
        this.secondStub.setContainingBinding(this);
        this.thirdStub.setContainingBinding(this);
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
        // Inflated stub layouts are bound along with this one.
        final ViewDataBinding firstBinding = this.firstStub.getBinding();
        // getBinding stays null until the stub is inflated into a layout that has a binding, so
        // stubs that are not inflated are skipped.
        if (firstBinding != null) {
            firstBinding.executePendingBindings();
        }
        final ViewDataBinding secondBinding = this.secondStub.getBinding();
        if (secondBinding != null) {
            secondBinding.executePendingBindings();
        }
        final ViewDataBinding thirdBinding = this.thirdStub.getBinding();
        if (thirdBinding != null) {
            thirdBinding.executePendingBindings();
        }
    }
}
