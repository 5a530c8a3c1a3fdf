/*
 * Holds a context and a lazily built GooglePlayAvailabilityCheck result, computed at most once on
 * first access.
 */
package app.mediation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyContextHolder {

    public final Context context;
    public final Lazy lazyHelper;

    public LazyContextHolder(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.lazyHelper = LazyKt.lazy(new GooglePlayAvailabilityCheck(this));
    }
}
