package app.mediation;

import android.os.Handler;

import lazy.Lazies;
import lazy.LazyValue;
import util.Helpers;

/**
 * Holds a handler and two posters built from this instance. Each poster is created lazily on its
 * first access.
 */
public final class HandlerPosters {

    public final Handler handler;

    public final LazyValue mainHandlerPoster = Lazies.create(new MainHandlerPosterInit(this));
    public final LazyValue delayedPoster = Lazies.create(new DelayedPosterInit(this));

    public HandlerPosters(Handler handler) {
        Helpers.checkParameterNotNull(handler, "handler");
        this.handler = handler;
    }

}
