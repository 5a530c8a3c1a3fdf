/*
 * Routes a completed future's value to one of four actions, chosen by the kind fixed at
 * construction, using three captured objects whose types depend on that kind. Kind 7 waits for the
 * adapter registry to be ready and then runs a DispatchRunnable on the captured executor. Kinds 8
 * and 10 record a show request only when the value is Boolean.TRUE. Kind 13 evicts invalidated
 * fills whatever the value is. The Throwable argument is never read, and any other kind throws
 * IllegalStateException when onComplete runs.
 */
package billing;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.Constants;

import app.mediation.AdShowRequest;
import app.mediation.AdapterRegistry;
import app.mediation.AnalyticsEvent;
import app.mediation.AutoRequestWatchdog;
import app.mediation.BannerController;
import app.mediation.DisplayManager;
import app.mediation.RetryableTask;

import callbacks.dispatch.DispatchRunnable;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback implementation; {@code kind} selects which action the captured values are passed to.
 */
public final class ActionDispatcher implements SettableFuture.Listener {
    /**
     * Selects the branch in onComplete. Only 7, 8, 10 and 13 are handled, and the constructor
     * accepts any value, so a bad kind surfaces only when the future completes.
     */
    public final int kind;
    /**
     * These are cast to the types the chosen kind expects, so objects of the wrong type fail with
     * ClassCastException only inside onComplete.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionDispatcher(int kind, Object first, Object second, Object third) {
        this.kind = kind;

        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onComplete(Object obj, Throwable th) {
        switch (kind) {
        case 7: {
            ScheduledExecutorService executorService = (ScheduledExecutorService) first;
            AnalyticsEvent thisApply = (AnalyticsEvent) second;
            RetryableTask startFailRetryManager = (RetryableTask) third;
            List activatedNetworks = (List) obj;
            Intrinsics.checkNotNullParameter(thisApply, "$this_apply");
            Intrinsics.checkNotNullParameter(startFailRetryManager, "$startFailRetryManager");
            // For kind 7, the completed value is the list of activated networks. The runnable is
            // not run here; it is attached to the registry's ready future, so it starts on
            // executorService once that future completes.
            AdapterRegistry adapterPool = com.fyber.fairbid.internal.e_2.a.b();
            DispatchRunnable dispatchRunnable = new DispatchRunnable(activatedNetworks, adapterPool, thisApply, startFailRetryManager, 7);
            adapterPool.getReady().addListener(dispatchRunnable, executorService);
            return;
        }
        case 8: {
            AutoRequestWatchdog watchdog = (AutoRequestWatchdog) first;
            AdShowRequest showEvent = (AdShowRequest) second;
            AdDisplay adDisplay = (AdDisplay) third;
            Boolean shown = (Boolean) obj;
            Intrinsics.checkNotNullParameter(watchdog, "this$0");
            Intrinsics.checkNotNullParameter(showEvent, "$showEvent");
            if (Intrinsics.areEqual(shown, Boolean.TRUE)) {
                // plus builds a new list with showEvent appended, and the field is reassigned, so
                // code still holding the old list does not see the addition. A null or false value
                // skips both this and the close listener.
                watchdog.requests = CollectionsKt.plus((java.util.Collection) watchdog.requests, showEvent);
                adDisplay.closeListener.addListener(new androidx.fragment.app.LogMessageOrCloseListener(21, watchdog, showEvent), watchdog.scheduledExecutor);
            }
            return;
        }
        case 10: {
            BannerController bannerController = (BannerController) first;
            AdShowRequest adShowLifecycleEvent = (AdShowRequest) second;
            AdShowRequest adLifecycleEvent = (AdShowRequest) third;
            Boolean shown = (Boolean) obj;
            Intrinsics.checkNotNullParameter(bannerController, "this$0");
            Intrinsics.checkNotNullParameter(adShowLifecycleEvent, "$adShowLifecycleEvent");
            Intrinsics.checkNotNullParameter(adLifecycleEvent, "$adLifecycleEvent");
            if (Intrinsics.areEqual(shown, Boolean.TRUE)) {
                // Keyed by placement id, so a later shown event for the same placement replaces
                // the one stored earlier.
                bannerController.pendingResults.put(adShowLifecycleEvent.mediationRequest.getPlacementId(), adLifecycleEvent);
            }
            return;
        }
        case 13: {
            DisplayManager displayManager = (DisplayManager) first;
            Set invalidatedFills = (Set) second;
            Constants.AdType adType = (Constants.AdType) third;
            Intrinsics.checkNotNullParameter(displayManager, "this$0");
            Intrinsics.checkNotNullParameter(invalidatedFills, "$invalidatedFills");
            Intrinsics.checkNotNullParameter(adType, "$adType");
            displayManager.mediationManager.evictInstances(invalidatedFills, adType);
            return;
        }
        default:
            throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
