package app.mediation;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture2 extends Future {
    /**
     * Registers a runnable to be run on the given executor.
     */
    void addListener(Runnable runnable, Executor executor);
}
