package app.mediation;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * Builds HandlerPosters' delayed poster: an executor that posts each task to the handler after
 * DELAY_MILLIS, for networks whose ad views finish drawing late.
 */
public final class DelayedPosterInit implements Function0<Executor> {
    public static final long DELAY_MILLIS = 500L;
    public final HandlerPosters owner;

    public DelayedPosterInit(HandlerPosters owner) {
        this.owner = owner;
    }

    @Override
    public final Executor invoke() {
        return runnable -> owner.handler.postDelayed(runnable, DELAY_MILLIS);
    }
}
