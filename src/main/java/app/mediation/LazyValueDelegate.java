package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.adtransparency.interceptors.admob.AdMobInterceptor$a;
import delegate.PropertyDelegate;
import kotlin.reflect.KProperty;

/**
 * Lazily computes its value once, or holds whatever value was set through setValue.
 */
public final class LazyValueDelegate implements PropertyDelegate {
    public final AdMobInterceptor$a initializer;
    public Object value;

    public LazyValueDelegate(AdMobInterceptor$a initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        // The shared LazyValueUnset instance marks "not yet computed", so null can be
        // stored as a real value.
        this.value = LazyValueUnset.instance;
    }

    // The value is created by the initializer on first access unless it was set before
    @Override
    public final Object getValue(Object customString, KProperty property) {
        LazyValueUnset a;
        Intrinsics.checkNotNullParameter(property, "property");
        Object object = this.value;
        a = LazyValueUnset.instance;
        // The second check inside the lock keeps the initializer from running twice when threads
        // race on first access.
        if (Intrinsics.areEqual(object, a)) {
            synchronized(this) {
                object = this.value;
                if (Intrinsics.areEqual(object, a)) {
                    object = this.initializer.invoke();
                    this.value = object;
                } else {
                    object = this.value;
                }
            }
            return object;
        } else {
            return this.value;
        }
    }

    @Override
    public final void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        synchronized(this) {
            this.value = value;
        }
    }
}
