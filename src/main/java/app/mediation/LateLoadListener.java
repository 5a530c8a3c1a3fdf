/*
 * Reports a fetch that completes after its waterfall slot to analytics. When the future completes,
 * cancelled fetches are dropped. Otherwise latency is measured from startTime, and either a
 * success event or an error report is sent through the outer tracker's analytics reporter. The
 * isPmnRequest flag picks PMN events, which carry the network, or FMP events, which send no
 * network. Placement, ad unit and request are read from the outer tracker when the callback runs,
 * not when the listener is built.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;

import kotlin.jvm.internal.Intrinsics;

public final class LateLoadListener implements SettableFuture.Listener {
    public final AuctionBase auctionData;
    public final boolean isPmnRequest;
    public final NetworkModel network;
    public final com.fyber.offerwall.AuctionResponseHandler outerTracker;
    /**
     * Milliseconds from System.currentTimeMillis at fetch start; it must share that clock for the
     * latency below to make sense.
     */
    public final long startTime;

    public LateLoadListener(com.fyber.offerwall.AuctionResponseHandler outerTracker, long startTime, boolean isPmnRequest, NetworkModel network, AuctionBase auctionData) {
       this.outerTracker = outerTracker;
       this.startTime = startTime;
       this.isPmnRequest = isPmnRequest;
       this.network = network;
       this.auctionData = auctionData;
    }

    @Override
    public final void onComplete(Object fetchResult, Throwable fetchFailure) {
        // The future must complete with a FetchResult or null; any other value type throws
        // ClassCastException here.
        FetchResult result = (FetchResult) fetchResult;
        com.fyber.offerwall.AuctionResponseHandler tracker = this.outerTracker;

        long latency;
        AnalyticsEvent event;

        // These checks throw a null-pointer error before anything is reported if the tracker,
        // network or auction data is missing.
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        NetworkModel network = this.network;

        Intrinsics.checkNotNullParameter(network, "$network");
        AuctionBase auctionData = this.auctionData;

        Intrinsics.checkNotNullParameter(auctionData, "$auctionData");
        // A result whose failure type is CANCELED ends the call with no event, so cancelled
        // fetches are never counted as late loads.
        if (result != null) {
            FetchFailure failure = result.getFetchFailure();
            if (failure != null && failure.getErrorType() == RequestFailure.CANCELED) {

                return;
            }
        }

        // getClass() here only forces a null check on tracker.clockHelper; its value is not used.
        tracker.clockHelper.getClass();
        // Example: startTime 1000 and a current time of 1350 give a latency of 350 ms, which goes
        // into the success event's "latency" extra or into the error report.
        latency = System.currentTimeMillis() - startTime;
        AnalyticsTracker analyticsTracker = tracker.analyticsReporter;
        if (this.isPmnRequest) {
            Placement placement = tracker.placement;
            WaterfallState adUnit = tracker.adUnit;

            MediationRequest request = tracker.mediationRequest;

            // Three outcomes: a successful result sends PMN_LATE_LOAD_SUCCESS, and an unsuccessful
            // result reports "The fetch was unsuccessful". A null result with a throwable reports
            // the throwable's text, and a null result with no throwable sends nothing.
            if (result != null) {
                if (result.isSuccess()) {
                    analyticsTracker.getClass();
                    Intrinsics.checkNotNullParameter(placement, "placement");
                    Intrinsics.checkNotNullParameter(adUnit, "adUnit");
                    Intrinsics.checkNotNullParameter(request, "mediationRequest");
                    // The event is built in layers: a base event, then the auto-requesting flag
                    // from ad type and placement id, then network, ad unit, request and auction
                    // data.
                    event = AnalyticsTracker.withNetworkAndRequest(analyticsTracker.addAutoRequestingFlag(analyticsTracker.eventFactory.buildEvent(AnalyticsEventType.PMN_LATE_LOAD_SUCCESS), placement.getAdType(), placement.getId()), network, adUnit, request, auctionData);
                    // Privacy info and latency are attached before enqueueing, so they are part of
                    // the event that is sent.
                    event.privacyInfo = analyticsTracker.privacyParamsFactory.getPrivacyInfo();
                    event.extras.put("latency", latency);
                    analyticsTracker.blockingEventSender.enqueueEvent(event, false);

                } else {
                    analyticsTracker.reportLateLoadError(network, placement, adUnit, request, auctionData, "The fetch was unsuccessful", latency);
                }
            } else if (fetchFailure != null) {
                analyticsTracker.reportLateLoadError(network, placement, adUnit, request, auctionData, new StringBuilder("The following error arose when fetching the network: ").append(fetchFailure).toString(), latency);

            }
        } else {
            // Same outcome handling as the PMN branch, but it uses the FMP event type, passes null
            // as the network, and calls reportFmpLateLoadError, which takes no network.
            Placement placement = tracker.placement;
            WaterfallState adUnit = tracker.adUnit;

            MediationRequest request = tracker.mediationRequest;

            if (result != null) {
                if (result.isSuccess()) {
                    analyticsTracker.getClass();
                    Intrinsics.checkNotNullParameter(placement, "placement");
                    Intrinsics.checkNotNullParameter(adUnit, "adUnit");
                    Intrinsics.checkNotNullParameter(request, "mediationRequest");
                    event = AnalyticsTracker.withNetworkAndRequest(analyticsTracker.addAutoRequestingFlag(analyticsTracker.eventFactory.buildEvent(AnalyticsEventType.FMP_LATE_LOAD_SUCCESS), placement.getAdType(), placement.getId()), null, adUnit, request, auctionData);
                    event.privacyInfo = analyticsTracker.privacyParamsFactory.getPrivacyInfo();
                    event.extras.put("latency", latency);
                    analyticsTracker.blockingEventSender.enqueueEvent(event, false);

                } else {
                    analyticsTracker.reportFmpLateLoadError(placement, adUnit, request, auctionData, "The fetch was unsuccessful", latency);
                }
            } else if (fetchFailure != null) {
                analyticsTracker.reportFmpLateLoadError(placement, adUnit, request, auctionData, new StringBuilder("The following error arose when fetching the network: ").append(fetchFailure).toString(), latency);

            }
        }
    }

}
