/*
 * Listens on the ad event stream, keeps only events of one ad type and turns them into
 * per-placement callbacks that subclasses implement through the abstract on* methods. A load
 * result arriving without a future is handled at once on the dispatcher. A load result with a
 * future is handled on the scheduler once that future completes. A show request either reports an
 * impression built from its display result, or subscribes to the display's shown, close and
 * first-click events. Both the no-future case and the display-result case also drop the
 * placement's entry from the expiry registry.
 */
package app.mediation;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.e_2;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.session.UserSessionTracker;
import tasks.ImpressionRunnable;

import java.util.concurrent.ScheduledExecutorService;

public abstract class BaseLifecycleEventConsumer implements EventStream.EventListener {
    public final Constants.AdType adType;
    public final AutoRequestController config;
    public final ScheduledExecutorService scheduler;
    public final MainThreadExecutorService dispatcher;
    /**
     * Its entries map is keyed by the placement code; onEvent removes an entry once a no-future
     * load result or a display-result impression has been reported.
     */
    public final ExpiryRegistry placementRegistry;
    public final UserSessionTracker sessionTracker;

    public abstract void onAdFailed(int i, ImpressionData impressionData);

    public abstract void onCompleted(int i);

    public abstract void onDismissed(int i);

    public abstract void onExpired(int i);

    public abstract void onImpression(int i, ImpressionData impressionData);

    public abstract void onShowResult(int i, boolean z);

    public BaseLifecycleEventConsumer(Constants.AdType adType, @NonNull AutoRequestController controller, ScheduledExecutorService scheduler, MainThreadExecutorService dispatcher, ExpiryRegistry placementRegistry, UserSessionTracker sessionTracker) {
        this.adType = adType;
        this.config = controller;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.placementRegistry = placementRegistry;
        this.sessionTracker = sessionTracker;
    }

    /**
     * With a winning network result, delegates to ImpressionDataBuilder, passing the winner's
     * pricing value only when withPricing is true and 0.0 otherwise. Without a winner, returns a
     * NoFillImpressionData with the placement type, the session's impression count for the ad
     * type, the request id and, when one is found, the ad unit priority as a string.
     */
    public static ImpressionData buildImpressionData(AdShowRequest adShowRequest, UserSessionTracker sessionTracker, boolean withPricing) {
        boolean hasWinner;
        PlacementShow placementShow = adShowRequest.placementShow;
        if (placementShow != null && placementShow.winner != null) {
            hasWinner = true;
        } else {
            hasWinner = false;
        }
        if (hasWinner) {
            NetworkResult networkResult = placementShow.winner;
            if (withPricing) {
                ImpressionDataImpl.companion.getClass();
                Intrinsics.checkNotNullParameter(networkResult, "networkResult");
                Intrinsics.checkNotNullParameter(sessionTracker, "userSessionTracker");
                return ImpressionDataBuilder.buildImpressionData(networkResult, networkResult.getPricingValue(), sessionTracker);
            }
            ImpressionDataImpl.companion.getClass();
            Intrinsics.checkNotNullParameter(networkResult, "networkResult");
            Intrinsics.checkNotNullParameter(sessionTracker, "userSessionTracker");
            return ImpressionDataBuilder.buildImpressionData(networkResult, 0.0d, sessionTracker);
        }
        Logger.warn("BaseLifecycleEventConsumer - Impression Data will be incomplete since there is no fill for the placement you're trying to show");
        // adUnitId stays null when neither the show's request result nor a loaded placement
        // supplies an ad unit.
        String adUnitId = null;
        int i = adShowRequest.code;
        if (placementShow != null) {
            // A PlacementShow without a winner supplies the ad unit from its request result, cast
            // to AdAuditRecord.
            adUnitId = String.valueOf(((AdAuditRecord) placementShow.placementRequestResult).adUnit.priority);
        } else {
            Placement placement = null;
            if (placementShow != null) {
                placement = ((AdAuditRecord) placementShow.placementRequestResult).placement;
            } else {
                // With no PlacementShow, the placement is fetched by the request code only when
                // isLoaded() is true, and DUMMY_PLACEMENT counts as no placement.
                e_2 w = e_2.a;
                if (w.l().isLoaded()) {
                    placement = w.n().getPlacementForId(i);
                    if (placement == Placement.DUMMY_PLACEMENT) {
                        placement = null;
                    }
                }
            }
            // A missing placement only logs a warning; the no-fill data is still returned with a
            // null ad unit.
            if (placement == null) {
                Logger.warn("BaseLifecycleEventConsumer - There is no placement associated with id: " + i);
            } else {
                adUnitId = String.valueOf(placement.getDefaultAdUnit().priority);
            }
        }
        String requestId = adShowRequest.mediationRequest.getRequestId();
        PlacementType placementType = adShowRequest.adType.getPlacementType();
        // The impression count is read from the current user session for this ad type.
        int impressionsFor = sessionTracker.getCurrentSession().impressionsFor(adShowRequest.adType);
        return new NoFillImpressionData(placementType, impressionsFor, adUnitId, requestId);
    }

    /**
     * Attaches three listeners to the show's AdDisplay, all run on the dispatcher. One handles the
     * displayed event and also receives the request, one handles close, and one handles only the
     * first click, because it hooks the click stream's first-event future.
     */
    public void subscribeCallbacks(AdShowRequest adShowRequest) {
        int i = adShowRequest.code;
        AdDisplay adDisplay = adShowRequest.adDisplay;
        adDisplay.adDisplayedListener.addListener(new ImpressionStoreListener(this, adShowRequest, i), this.dispatcher);
        adDisplay.closeListener.addListener(new DispatchAdapter(this, i, 1), this.dispatcher);
        adDisplay.clickEventStream.getFirstEventFuture().addListener(new ActionRunnable(this, i, 3), this.dispatcher);
    }

    @Override // com.fyber.fairbid.common.lifecycle.EventStream.EventListener
    public final void onEvent(Object obj) {
        AdEventBase adEventBase = (AdEventBase) obj;
        // Events for any other ad type are dropped, so each instance only ever sees its own type.
        if (adEventBase.adType == this.adType) {
            if (adEventBase.kind() == 0) {
                AdResultWithFuture adResultWithFuture = (AdResultWithFuture) adEventBase;
                // A load result without a future is dispatched immediately and its registry entry
                // removed. With a future, handling waits until that future completes on the
                // scheduler.
                if (adResultWithFuture.noFuture) {
                    this.dispatcher.execute(new ActionRunnable(this, adEventBase.code, 1));
                    this.placementRegistry.entries.remove(Integer.valueOf(adResultWithFuture.code));
                    return;
                }
                FairBidListenableFuture future = adResultWithFuture.future;
                int i = adEventBase.code;
                future.addListener(new AutoRequestCallback(this, future, i), this.scheduler);
            } else if (adEventBase.kind() == 1) {
                AdShowRequest adShowRequest = (AdShowRequest) adEventBase;
                // A show request that comes from a display result reports an impression built
                // without pricing and clears the registry entry instead of subscribing to display
                // events.
                if (adShowRequest.fromDisplayResult) {
                    ImpressionData buildImpressionData = buildImpressionData(adShowRequest, this.sessionTracker, false);
                    this.dispatcher.execute(new ImpressionRunnable(this, adEventBase.code, buildImpressionData, 8));
                    this.placementRegistry.entries.remove(Integer.valueOf(adShowRequest.code));
                    return;
                }
                subscribeCallbacks(adShowRequest);
            } else if (adEventBase.kind() == 2) {
                // Kind 2 events only dispatch an ActionRunnable with action 2; any other kind
                // falls through with no effect.
                this.dispatcher.execute(new ActionRunnable(this, adEventBase.code, 2));
            }
        }
    }
}
