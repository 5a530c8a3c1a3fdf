/*
 * Completion callback for the mediation future behind a banner show. On failure, it passes the
 * exception to bidRequest and emits a REQUEST_ERROR AdShowRequest on the DisplayManager's
 * lifecycle stream. It also queues a SHOW_ATTEMPT analytics event for the banner placement. On
 * success, it hands the cached ad to DisplayManager.showCachedAd with the original request time
 * and the show callback.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import errors.AdTypeMapper;

public final class MediationResultCallback extends com.fyber.fairbid.common.concurrency.a_2.a_3 {
    public final Function1 bidRequest;
    public final DisplayManager displayManager;
    public final int placementId;
    public final long requestTimestamp;
    public final Function3 showCallback;

    public MediationResultCallback(FairBidListenableFuture future,
                                   Function1 bidRequest,
                                   DisplayManager displayManager,
                                   int placementId,
                                   long requestTimestamp,
                                   Function3 showCallback) {
        super(future);
        this.bidRequest = bidRequest;
        this.displayManager = displayManager;
        this.placementId = placementId;
        this.requestTimestamp = requestTimestamp;
        this.showCallback = showCallback;
    }

    @Override
    public void a(Object obj, Exception exception) {
        // The cast happens before the exception check. A null result casts without error, so the
        // failure path still runs.
        EventMarker cachedAd = (EventMarker) obj;

        if (exception != null) {
            int placementId = this.placementId;
            Logger.error("DisplayManager - Mediation Failed", exception);

            this.bidRequest.invoke(exception);

            String message = exception.getMessage();
            // A null exception message becomes "Unknown", and the failure reason is always
            // RequestFailure.UNKNOWN on this path.
            DisplayResult.Error displayResult = new DisplayResult.Error(
                    DisplayResult.ErrorType.REQUEST_ERROR,
                    message == null ? "Unknown" : message,
                    RequestFailure.UNKNOWN
            );

            this.displayManager.adLifecycleEventStream.eventStream.sendEvent(
                    new AdShowRequest(placementId, new DisplayResult(displayResult), Constants.AdType.BANNER)
            );

            AnalyticsTracker analyticsTracker = this.displayManager.analyticsReporter;

            Intrinsics.checkNotNullParameter(Constants.AdType.BANNER, "adType");

            // Builds the event from the factory, then adds the auto-requesting flag for this
            // banner placement before request info is attached.
            AnalyticsEvent event = analyticsTracker.addAutoRequestingFlag(
                    analyticsTracker.eventFactory.buildEvent(AnalyticsEventType.SHOW_ATTEMPT), Constants.AdType.BANNER, placementId);

            event.requestInfo = new RequestInfo(null, null, AdTypeMapper.map(Constants.AdType.BANNER),
                    placementId, null, null);

            analyticsTracker.blockingEventSender.enqueueEvent(event, false);

        } else {
            // A null result without an exception ends here: no event is sent and nothing is shown.
            if (cachedAd != null) {
                // The third argument is always null on this path.
                this.displayManager.showCachedAd(cachedAd, this.requestTimestamp, null, this.showCallback);
            }
        }
    }
}
