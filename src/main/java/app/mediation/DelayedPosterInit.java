/*
 * Creates a NetworkScreenshotter bound to the owner's handler each time it is invoked. The handler
 * is read from owner at invoke time, not at construction.
 */
package app.mediation;

import kotlin.jvm.functions.Function0;

/**
 * Builds HandlerPosters' delayed poster: the network screenshotter, drawing on the handler after
 * its delay.
 */
public final class DelayedPosterInit implements Function0<NetworkScreenshotter> {
    public final HandlerPosters owner;

    public DelayedPosterInit(HandlerPosters owner) {
        this.owner = owner;
    }

    @Override
    public final NetworkScreenshotter invoke() {
        return new NetworkScreenshotter(owner.handler);
    }
}
