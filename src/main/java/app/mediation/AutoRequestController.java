package app.mediation;

import androidx.annotation.NonNull;

import com.fyber.fairbid.common.concurrency.PauseSignal;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.ContextReference;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.g_2;
import com.fyber.fairbid.sdk.placements.Placement;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Decides per placement whether ads may be re-requested automatically, and drives each placement's
 * RetryController. Pause and resume of the shared signal stop and restart every registered retry.
 */
public final class AutoRequestController implements PauseSignal.a_2 {

    public final ContextReference activityProvider;
    public final ConcurrentHashMap<Integer, RetryController> retryControllers;
    /**
     * Per-placement user setting. It is consulted only when the placement's own configuration
     * gives no value.
     */
    public final ConcurrentHashMap<Integer, Boolean> placementOverrides;
    public final AtomicBoolean autoRequestEnabled;
    public final ScheduledThreadPoolExecutor scheduledExecutor;
    public final g_2 placementRetriever;

    /**
     * @param autoRequestEnabled      whether auto requests feature is enabled (global option)
     * @param scheduledExecutorService Async executor for scheduling fetch calls
     */

    public AutoRequestController(@NonNull AtomicBoolean autoRequestEnabled,
                                 @NonNull ScheduledThreadPoolExecutor scheduledExecutorService,
                                 @NonNull ContextReference activityProvider,
                                 @NonNull g_2 placementRetriever
    ) {
        this.autoRequestEnabled = autoRequestEnabled;
        this.scheduledExecutor = scheduledExecutorService;
        this.activityProvider = activityProvider;
        this.placementRetriever = placementRetriever;
        this.placementOverrides = new ConcurrentHashMap<>();
        this.retryControllers = new ConcurrentHashMap<>();
    }

    /**
     * Retries a request of a specific ad type and for a specific placement ID, if its enabled for requesting {@link AutoRequestController#isAutoRequestEnabled}.
     *
     * @param placementId the placement ID
     * @param adType      specific ad type associated with that placement
     */
    public final void retryRequest(int placementId, @NonNull Constants.AdType adType) {

        if (isAutoRequestEnabled(placementId, adType)) {
            RetryController retryController = retryControllers.get(placementId);
            // Only placements with a registered RetryController are retried. Others are ignored
            // without a log entry.
            if (retryController != null) {
                // A paused controller is un-paused and its backoff reset, so this retry starts
                // from the initial interval.
                if (retryController.paused) {
                    retryController.paused = false;
                    retryController.backoff.reset();
                }
                // Retry now unless a retry is already scheduled within the next 50 ms
                boolean retryPending = false;
                if (!retryController.paused) {
                    Delayed delayed = retryController.scheduledFuture;
                    // A retry due more than 50 ms from now does not count as pending, so an
                    // immediate retry still runs. For example, one due in 200 ms is pre-empted,
                    // while one due in 30 ms that is not yet done is left to fire.
                    boolean scheduledLater = delayed != null && delayed.getDelay(TimeUnit.MILLISECONDS) > 50L;
                    if (!scheduledLater) {
                        Future future = retryController.scheduledFuture;
                        retryPending = future != null && !future.isDone();
                    }
                }
                if (!retryPending) {
                    Logger.debug("AutoRequestController - Retrying request for " + adType + " - " + placementId + "...");
                    retryController.retry();
                }
            }
        } else {
            Logger.debug(
                    "AutoRequestController - The placement " + adType
                            + " - "
                            + placementId
                            + " is disabled for requesting");
        }
    }

    /**
     * After a failed request, schedules the placement's next retry at its current backoff delay,
     * if auto-requesting is enabled for it and a RetryController is registered. A paused or
     * stopped controller schedules nothing.
     */
    public final void scheduleRetry(int placementId, @NonNull Constants.AdType adType) {
        if (isAutoRequestEnabled(placementId, adType)) {
            RetryController retryController = retryControllers.get(placementId);
            if (retryController != null) {
                Logger.debug("AutoRequestController - Scheduling retry for " + adType + " - " + placementId);
                retryController.scheduleRetry();
            }
        }
    }

    /**
     * Removes and stops the placement's RetryController. A retry already running is left to
     * finish; one scheduled is cancelled.
     */
    public final void stopAutoRequest(int placementId, @NonNull Constants.AdType adType) {
        RetryController retryController = retryControllers.remove(placementId);
        if (retryController != null) {
            retryController.stopped = true;
            Future future = retryController.scheduledFuture;
            if (future != null) {
                future.cancel(false);
            }
            Logger.debug("AutoRequestController - Stopping retry mechanism for " + adType + " - " + placementId);
        }
    }

    /**
     * On pause, every controller is marked paused and its scheduled retry cancelled without
     * interrupting one already running. Retries restart only through resume or a later
     * retryRequest.
     */
    @Override
    public final void b(@NonNull PauseSignal pauseSignal) {

        // Iteration over the concurrent map is weakly consistent, so a controller added during the
        // loop may be skipped.
        for (ConcurrentHashMap.Entry<Integer, RetryController> entry : retryControllers.entrySet()) {
            int placementId = entry.getKey();
            RetryController retryController = entry.getValue();
            Logger.debug("AutoRequestController - Resetting retry interval for placement " + placementId);
            retryController.paused = true;
            Future future = retryController.scheduledFuture;
            if (future != null) {
                future.cancel(false);
            }
        }
    }

    /**
     * On resume, every registered placement is un-paused, its backoff reset and retried at once.
     * This path does not consult isAutoRequestEnabled.
     */
    @Override
    public final void a(@NonNull PauseSignal pauseSignal) {
        for (ConcurrentHashMap.Entry<Integer, RetryController> entry : retryControllers.entrySet()) {
            int placementId = entry.getKey();
            RetryController retryController = entry.getValue();
            Logger.debug("AutoRequestController - Resuming retry mechanism for placement " + placementId);
            retryController.paused = false;
            retryController.backoff.reset();
            retryController.retry();
        }
    }

    /**
     * Indicate whether auto request is enabled depending on the type of the ad.
     *
     * @param adType type of the ad.
     * @return {@code true} if auto request is enabled otherwise {@code false}.
     */

    public final boolean isAutoRequestEnabled(int placementId, @NonNull Constants.AdType adType) {

        // Precedence: banners always pass, then the placement's own configuration, then the
        // per-placement override, then the global flag.
        if (adType == Constants.AdType.BANNER) {
            // Always true for banners
            return true;
        }
        Boolean placementSetting = ((Placement) placementRetriever.invoke(placementId))
                .getDefaultAdUnit().status.value;

        boolean isPlacementEnabled;

        if (placementSetting != null) {
            // Placement configuration value overrides user and global settings
            isPlacementEnabled = placementSetting;
        } else {
            Boolean placementOverride = placementOverrides.get(placementId);
            if (placementOverride != null) {
                // Placement is overridden by user configuration
                isPlacementEnabled = placementOverride;
            } else {
                // Placement is not overridden, fall back to global configuration
                isPlacementEnabled = autoRequestEnabled.get();
            }
        }
        return isPlacementEnabled;
    }

}
