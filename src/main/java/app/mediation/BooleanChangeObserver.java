/*
 * Observable Boolean property that passes each newly set value to the function held in
 * TestSuiteLauncher.adapterConfig.
 */
package app.mediation;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanChangeObserver extends ObservableProperty {

    public final TestSuiteLauncher callbackHolder;

    public BooleanChangeObserver(Boolean initialValue, TestSuiteLauncher callbackHolder) {
        super(initialValue);
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Unboxing assumes a non-null value; a null newValue throws NullPointerException before
        // the callback runs.
        boolean booleanValue = (Boolean) newValue;
        ((Boolean) oldValue).booleanValue();
        // adapterConfig is read on every change. A callback set later applies to later changes,
        // and a null one skips the notification.
        final Function1 callback = callbackHolder.adapterConfig;
        if (callback != null) {
            callback.invoke(booleanValue);
        }

    }
}
