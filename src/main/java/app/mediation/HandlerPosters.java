/*
 * Holds one Android Handler and two posters built lazily from this instance; each is created on
 * first access, by which time the handler field is set.
 */
package app.mediation;

import android.os.Handler;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class HandlerPosters {

    public final Handler handler;

    public final Lazy mainHandlerPoster = LazyKt.lazy(new MainHandlerPosterInit(this));
    public final Lazy delayedPoster = LazyKt.lazy(new DelayedPosterInit(this));

    public HandlerPosters(Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

}
