/*
 * A Future that also accepts callbacks, each run on an executor the caller supplies.
 */
package app.mediation;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface FairBidListenableFuture extends Future {
    /**
     * Registers a runnable to be run on the given executor.
     */
    void addListener(Runnable runnable, Executor executor);
}
