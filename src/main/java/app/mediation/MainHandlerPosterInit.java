package app.mediation;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * Builds HandlerPosters' main-handler poster: an executor that posts each task to the handler.
 */
public final class MainHandlerPosterInit implements Function0<Executor> {
    public final HandlerPosters owner;

    public MainHandlerPosterInit(HandlerPosters owner) {
        this.owner = owner;
    }

    @Override
    public final Executor invoke() {
        return runnable -> owner.handler.post(runnable);
    }
}
