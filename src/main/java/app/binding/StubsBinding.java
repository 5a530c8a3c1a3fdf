package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class StubsBinding extends ViewDataBinding {
    public final ViewStubProxy firstStub;
    public final ViewStubProxy secondStub;
    public final ViewStubProxy thirdStub;

    /**
     * All three are proxies of the same type, so argument order alone decides which stub each
     * field wraps.
     */
    public StubsBinding(final Object o, final View view, final ViewStubProxy firstStub, final ViewStubProxy secondStub, final ViewStubProxy thirdStub) {
        super(view, 0, o);
        this.firstStub = firstStub;
        this.secondStub = secondStub;
        this.thirdStub = thirdStub;
    }
}
