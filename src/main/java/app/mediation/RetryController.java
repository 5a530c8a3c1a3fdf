/*
 * start() and retry() run the task at once. scheduleRetry() and onFailure() run it after
 * backoff.getTimestamp() milliseconds and then call refresh() to advance the schedule. reset()
 * only resets the backoff and cancels nothing. scheduledFuture always holds the most recent
 * schedule.
 */
package app.mediation;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task and, on each failure, runs it again after the next delay of its backoff schedule.
 * A paused controller schedules nothing; a stopped one never runs the task again.
 */
public class RetryController {
    public final Runnable task;
    public final CacheState backoff;
    public final ScheduledExecutorService executor;
    public volatile boolean paused;
    public volatile boolean stopped;
    public volatile ScheduledFuture scheduledFuture;

    public RetryController(Runnable task, CacheState backoff, ScheduledExecutorService executor) {
        this.task = task;
        this.backoff = backoff;
        this.executor = executor;
        // A RetryTask reaches its controller through this link.
        if (task instanceof RetryTask) {
            RetryTask.setController((RetryTask) task, this);
        }
    }

    /**
     * Runs the task now, on the executor.
     */
    public void start() {
        // start() checks stopped but not paused, so a paused controller still runs the task when
        // started; paused only suppresses scheduled retries.
        if (!this.stopped) {
            this.scheduledFuture = this.executor.schedule(this.task, 0L, TimeUnit.MILLISECONDS);
        }
    }

    public void retry() {
        start();
    }

    /**
     * Runs the task again after the current backoff delay, then moves the schedule to the next one.
     */
    public void scheduleRetry() {
        if (this.stopped || this.paused) {
            return;
        }
        // The delay is read before refresh(), so the first retry uses the schedule's current value
        // and later retries use the advanced ones.
        long delay = this.backoff.getTimestamp();
        this.backoff.refresh();
        this.scheduledFuture = this.executor.schedule(this.task, delay, TimeUnit.MILLISECONDS);
    }

    public void reset() {
        this.backoff.reset();
    }

    public void onFailure() {
        scheduleRetry();
    }
}
