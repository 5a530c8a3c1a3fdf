/*
 * Retry controller for banners that lets a retry be scheduled only once per reset cycle. runOnce
 * flips the pending flag from true to false atomically, so among concurrent callers only one
 * reaches RetryController.scheduleRetry. reset clears the parent state and re-arms the flag.
 */
package app.mediation;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class BannerRetryTask extends RetryController {

    public final AtomicBoolean pending;

    public BannerRetryTask(com.fyber.fairbid.ads.banner.internal.c_2 task, CacheState retrySchedule, ScheduledExecutorService executorService) {
        super(task, retrySchedule, executorService);
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(retrySchedule, "retrySchedule");
        Intrinsics.checkNotNullParameter(executorService, "executorService");
        this.pending = new AtomicBoolean(true);
    }

    // Schedules a retry only once until the next reset
    public final void runOnce() {
        if (pending.compareAndSet(true, false)) {
            super.scheduleRetry();
        }
    }

    @Override
    public final void reset() {
        super.reset();
        // Re-armed only after super.reset() has run.
        pending.set(true);
    }

    /**
     * Does nothing; runOnce calls the parent's scheduleRetry through super instead.
     */
    @Override
    public final void scheduleRetry() {
    }
}
