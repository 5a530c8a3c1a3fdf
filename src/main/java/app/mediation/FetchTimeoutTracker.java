/*
 * Holds the state for timing a fetch: a duration, an executor, two flags and a pair of futures.
 * The futures are joined with FutureUtils.chain on the same executor.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.FutureUtils;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.concurrency.VerifiableSettableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FetchTimeoutTracker {
    public final long timeoutMillis;
    public final ScheduledExecutorService executor;
    public final AtomicBoolean timedOut;
    public final AtomicBoolean completed;
    public final VerifiableSettableFuture timeoutFuture;
    public final SettableFuture resultFuture;

    public FetchTimeoutTracker(long timeoutMillis, ScheduledExecutorService executorService) {
        this.timeoutMillis = timeoutMillis;
        this.executor = executorService;
        this.timedOut = new AtomicBoolean(false);
        this.completed = new AtomicBoolean(false);
        this.timeoutFuture = VerifiableSettableFuture.Factory.create(VerifiableSettableFuture.Companion);
        SettableFuture future = SettableFuture.create();

        this.resultFuture = future;
        // Linking happens in the constructor, so the two futures are already connected before any
        // caller can see this object or complete timeoutFuture.
        FutureUtils.chain(this.timeoutFuture, this.resultFuture, executorService);
    }

}
