/*
 * After each failure the task is scheduled again, after 5, then 30, then 120 seconds; a fourth
 * failure ends the retries. That allows at most four runs: start() plus three retries, indexed by
 * retries 0, 1 and 2.
 */
package app.mediation;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * Runs the send again after a failure, with growing delays; after the last retry the event is given
 * up. Either way onDone runs once at the end.
 */
public final class RetryingTask extends ScheduledTask {
    private static final long[] RETRY_DELAYS_SECONDS = {5, 30, 120};
    private int retries;

    public RetryingTask(Runnable task, ScheduledExecutorService executor, Function0 onDone) {
        super(task, executor, onDone);
    }

    @Override
    public void onSuccess() {
        this.onDone.invoke();
    }

    /**
     * Synchronized so that failures reported on different threads cannot read the same retries
     * value and reuse a delay.
     */
    @Override
    public synchronized void onFailure() {
        if (this.retries < RETRY_DELAYS_SECONDS.length) {
            long delay = RETRY_DELAYS_SECONDS[this.retries];
            this.retries++;
            this.executor.schedule(this.task, delay, TimeUnit.SECONDS);
        } else {
            this.onDone.invoke();
        }
    }
}
