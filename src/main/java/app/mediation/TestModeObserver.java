/*
 * Observable Boolean property owned by AdvertisingIdSettings. After each change it passes the new
 * value on, but only while the owner's state says the SDK is started or starting.
 */
package app.mediation;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class TestModeObserver extends ObservableProperty {
    public final AdvertisingIdSettings owner;

    public TestModeObserver(Boolean initialValue, AdvertisingIdSettings owner) {
        super(initialValue);
        this.owner = owner;
    }

    @Override
    public final void afterChange(KProperty prop, Object oldVal, Object newVal) {
        checkNotNullParameter(prop, "property");
        // Unboxing throws NullPointerException if a null value is stored.
        boolean newValue = (Boolean)newVal;
        boolean oldValue = (Boolean)oldVal;
        AdvertisingIdSettings settings = this.owner;
        boolean started = settings.state.isFairBidSdkStartedOrStarting();
        // Before the SDK starts, a change stays only in the property.
        if (started) {
            com.fyber.fairbid.internal.e_2.a.m().a(newValue);
        }
    }
}
