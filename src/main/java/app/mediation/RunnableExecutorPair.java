package app.mediation;

import java.util.concurrent.Executor;

/**
 * Simple immutable class meant to denote a {@link Runnable} and the {@link Executor} it should run on.
 */
public final class RunnableExecutorPair {

    public final Runnable task;
    public final Executor executor;

    /**
     * Neither argument is null-checked; both are stored as given.
     */
    public RunnableExecutorPair(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
