/*
 * Property delegate that runs its initializer on the first read and returns the stored value on
 * every read after that.
 */
package app.mediation;

import kotlin.jvm.functions.Function0;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy holder: SynchronizedLazyUnset.INSTANCE means the value has not been computed yet.
 */
public final class SynchronizedLazyDelegate implements ReadWriteProperty {

    public final Function0 initializer;
    public Object value;

    public SynchronizedLazyDelegate(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = SynchronizedLazyUnset.INSTANCE;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object v = this.value;
        SynchronizedLazyUnset sGSharedInstanceHolder = SynchronizedLazyUnset.INSTANCE;
        // The fast path reads without locking. The check is repeated under the lock so that
        // concurrent first reads run the initializer only once.
        if (Intrinsics.areEqual(v, sGSharedInstanceHolder)) {
            synchronized (this) {
                v = this.value;
                if (Intrinsics.areEqual(v, sGSharedInstanceHolder)) {
                    // If the initializer throws, value stays unset and the next read tries again.
                    v = this.initializer.invoke();
                    this.value = v;
                } else {
                    v = this.value;
                }
            }

            return v;
        } else {
            return this.value;
        }
    }

    @Override
    public final void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        synchronized (this) {
            this.value = value;
        }
    }
}
