/*
 * Creates a new Screenshotter from the owner's handler on every invoke, so whether one is shared
 * depends on the caller invoking it once.
 */
package app.mediation;

import kotlin.jvm.functions.Function0;

/**
 * Builds HandlerPosters' main-handler poster: the default screenshotter, drawing on the handler at
 * once.
 */
public final class MainHandlerPosterInit implements Function0<Screenshotter> {
    public final HandlerPosters owner;

    public MainHandlerPosterInit(HandlerPosters owner) {
        this.owner = owner;
    }

    @Override
    public final Screenshotter invoke() {
        // owner.handler is read here, not at construction.
        return new Screenshotter(owner.handler, 0L);
    }
}
