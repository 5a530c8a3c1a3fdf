/*
 * Watches ad show events, activity changes and pause signals in order to restart auto-request for
 * fullscreen placements that appear stuck. For each non-banner show event on a placement with
 * auto-request enabled, onEvent attaches an ActionDispatcher to the ad's displayed future, run on
 * scheduledExecutor. The activity callback records the current activity and raises rebootPending
 * when the foreground activity changes to one that no winning adapter lists. The next pause
 * callback a consumes that flag and sets closeListener to TRUE on each request in requests that
 * has an AdDisplay.
 */
package app.mediation;

import android.app.Activity;

import com.fyber.fairbid.common.concurrency.PauseSignal;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import billing.ActionDispatcher;
import kotlin.collections.EmptyList;

public final class AutoRequestWatchdog implements EventStream.EventListener, PauseSignal.a_2, ActivityProvider.a_2 {
    public final AutoRequestController autoRequestController;
    /**
     * Holds activity.toString() of the last non-null activity reported, and starts null. The next
     * activity string is compared against it to detect a change.
     */
    public String lastActivity;
    /**
     * Written by the activity callback and cleared by the pause callback.
     */
    public final AtomicBoolean rebootPending;
    /**
     * Executor on which the listeners attached in onEvent run.
     */
    public final ScheduledThreadPoolExecutor scheduledExecutor;
    /**
     * Starts as EmptyList.INSTANCE, so with no requests both loops below do nothing.
     */
    public List requests;

    @Override
    public final void a(PauseSignal pauseSignal) {
        Intrinsics.checkNotNullParameter(pauseSignal, "pauseSignal");
        // compareAndSet reads and clears the flag in one step, so each time it is raised at most
        // one pause signal acts on it.
        if (this.rebootPending.compareAndSet(true, false)) {
            for (AdShowRequest adShowRequest : (List<AdShowRequest>) this.requests) {
                AdDisplay display = adShowRequest.adDisplay;
                // Requests without an AdDisplay are skipped, and they produce no log line.
                if (display != null) {
                    MediationRequest mediationRequest = adShowRequest.mediationRequest;
                    Intrinsics.checkNotNullExpressionValue(mediationRequest, "showLifecycleEvent.mediationRequest");
                    // The log line names the request's placement id and ad type.
                    String format = String.format("Autorequest for placement - %s and ad type - %s seems to be stopped. Let's `reboot` it...", Arrays.copyOf(new Object[]{Integer.valueOf(mediationRequest.getPlacementId()), mediationRequest.getAdType()}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    Logger.debug(format);
                    display.closeListener.set(Boolean.TRUE);
                }
            }
        }
    }

    @Override
    public final void onEvent(Object obj) {
        Placement placement;
        AdEventBase adEventBase = (AdEventBase) obj;
        Intrinsics.checkNotNullParameter(adEventBase, "event");
        // Only events whose kind() is 1 and whose ad type is not BANNER go further. Those events
        // are cast to AdShowRequest.
        if (adEventBase.kind() == 1 && adEventBase.adType != Constants.AdType.BANNER) {
            AdShowRequest adShowRequest = (AdShowRequest) adEventBase;
            PlacementShow placementShow = adShowRequest.placementShow;
            // The placement is taken from the show result when there is one. Otherwise it is
            // looked up by the request's code in the FairBid placements, but only once those are
            // loaded.
            if (placementShow != null) {
                placement = ((AdAuditRecord) placementShow.placementRequestResult).placement;
            } else {
                com.fyber.fairbid.internal.e_2 fairBid = com.fyber.fairbid.internal.e_2.a;
                if (fairBid.l().isLoaded()) {
                    placement = fairBid.n().getPlacementForId(adShowRequest.code);
                    // DUMMY_PLACEMENT counts as not found, so no listener is attached for it.
                    if (placement == Placement.DUMMY_PLACEMENT) {
                        placement = null;
                    }
                } else {
                    placement = null;
                }
            }
            if (placement != null) {
                Constants.AdType adType = adEventBase.adType;
                Intrinsics.checkNotNullExpressionValue(adType, "event.getAdType()");
                int id = placement.getId();
                // Auto-request is checked per placement id and ad type. If either the display or
                // its adDisplayedListener future is null, nothing is attached.
                if (this.autoRequestController.isAutoRequestEnabled(id, adType)) {
                    AdDisplay display = adShowRequest.adDisplay;
                    if (display != null) {
                        SettableFuture adDisplayedListener = display.adDisplayedListener;
                        if (adDisplayedListener != null) {
                            // The ActionDispatcher receives this watchdog, the request and its
                            // display, and runs on scheduledExecutor once the displayed future
                            // completes.
                            adDisplayedListener.addListener(new ActionDispatcher(8, this, adShowRequest, display), this.scheduledExecutor);
                        }
                    }
                }
            }
        }
    }

    // A reboot is pending when the activity changed to one that no winning network adapter declares
    @Override
    public final void a(ActivityProvider activityProvider, Activity activity) {
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        // A null activity leaves both lastActivity and rebootPending unchanged.
        if (activity != null) {
            String previousActivity = this.lastActivity;
            this.lastActivity = activity.toString();
            boolean z = true;
            // Reporting the same activity string again clears the flag, because the else branch
            // sets z to false.
            if (!Intrinsics.areEqual(this.lastActivity, previousActivity)) {
                String localClassName = activity.getLocalClassName();
                Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                List list = this.requests;
                boolean z2 = false;
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    // z2 reflects only the element just read. The loop stops at the first match,
                    // so z2 ends true exactly when some request's winning adapter lists
                    // localClassName. For example, if the class name is "Main" and one winner's
                    // getActivities() holds "Main", then z2 is true, z becomes false and no reboot
                    // is pending. If no winner holds it, z2 stays false and the flag is set to
                    // true. A missing winner, adapter or activities list counts as no match.
                    do {
                        if (!it.hasNext()) {
                            break;
                        }
                        NetworkResult winner = ((AdShowRequest) it.next()).placementShow.winner;
                        if (winner != null) {
                            NetworkAdapter networkAdapter = winner.getNetworkAdapter();
                            if (networkAdapter != null) {
                                List activities = networkAdapter.getActivities();
                                if (activities != null && activities.contains(localClassName)) {
                                    z2 = true;
                                    continue;
                                } else {
                                    z2 = false;
                                    continue;
                                }
                            } else {
                                z2 = false;
                                continue;
                            }
                        } else {
                            z2 = false;
                            continue;
                        }
                    } while (!z2);
                }
                if (z2) {
                    z = false;
                }
            } else {
                z = false;
            }
            this.rebootPending.set(z);
        }
    }

    /**
     * rebootPending starts false, so before any activity change the pause callback has nothing to
     * consume.
     */
    public AutoRequestWatchdog(AutoRequestController autoRequestController, ScheduledThreadPoolExecutor scheduledExecutor) {
        Intrinsics.checkNotNullParameter(autoRequestController, "autoRequestController");
        Intrinsics.checkNotNullParameter(scheduledExecutor, "scheduledExecutor");
        this.autoRequestController = autoRequestController;
        this.scheduledExecutor = scheduledExecutor;
        this.requests = EmptyList.INSTANCE;
        this.rebootPending = new AtomicBoolean(false);
    }

    @Override
    public final void b(PauseSignal pauseSignal) {
        Intrinsics.checkNotNullParameter(pauseSignal, "pauseSignal");
    }
}
