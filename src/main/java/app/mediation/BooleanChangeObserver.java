package app.mediation;

import reflection.PropertyRef;
import bidding.BidRequest;
import delegates.ObservableDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanChangeObserver extends ObservableDelegate {

    public final TestSuiteLauncher callbackHolder;

    public BooleanChangeObserver(Boolean initialValue, TestSuiteLauncher callbackHolder) {
        super(initialValue);
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void afterChange(PropertyRef property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // A null newValue or oldValue would fail when unboxed.
        boolean booleanValue = (Boolean) newValue;
        ((Boolean) oldValue).booleanValue();
        final BidRequest callback = callbackHolder.adapterConfig;
        // Nothing is invoked while no adapterConfig is set.
        if (callback != null) {
            callback.invoke(booleanValue);
        }

    }
}
