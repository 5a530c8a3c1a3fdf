/*
 * Reports offer wall failures as analytics events. Each method measures latency from a
 * caller-supplied start time and builds an event of the matching type through eventFactory. It
 * then fills the event's extras and enqueues it on blockingEventSender with the flag false.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.OfferWallError;
import com.fyber.fairbid.ads.offerwall.ShowOptions;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencyErrorResponse;
import com.fyber.fairbid.internal.Utils;

public final class OfferWallEventReporter implements MarkerInterface {
    public final SdkStartReporter sdkStartReporter;
    public final EventFactory eventFactory;
    public final QueuingEventDispatcher blockingEventSender;
    public final Utils.ClockHelper clockHelper;

    public OfferWallEventReporter(SdkStartReporter sdkStartReporter, EventFactory eventFactory, QueuingEventDispatcher blockingEventSender, Utils.ClockHelper clockHelper) {
        this.sdkStartReporter = sdkStartReporter;
        this.eventFactory = eventFactory;
        this.blockingEventSender = blockingEventSender;
        this.clockHelper = clockHelper;
    }

    public void reportVcsFailure(long requestStartTime, VirtualCurrencyErrorResponse response) {
        // Latency is wall-clock milliseconds since requestStartTime, e.g. a start at 1000 and a
        // current time of 1350 gives 350. The start must come from System.currentTimeMillis for
        // the difference to hold.
        long latency = System.currentTimeMillis() - requestStartTime;
        AnalyticsEvent event = this.eventFactory.buildEvent(AnalyticsEventType.OFFER_WALL_VCS_REQUEST_FAILURE);
        event.extras.put("currency_id", response.getCurrencyId());
        event.extras.put("error_message", response.getServerErrorMessage());
        event.extras.put("latency", latency);
        event.extras.put("ofw_error", response.getError());
        this.blockingEventSender.enqueueEvent(event, false);
    }

    public void reportShowFailure(long requestStartTime, ShowOptions showOptions, String userId, String requestId, OfferWallError ofwError) {
        long latency = System.currentTimeMillis() - requestStartTime;
        AnalyticsEvent event = this.eventFactory.buildEvent(AnalyticsEventType.OFFER_WALL_SHOW_FAILURE);
        // Unlike the VCS failure event, show failures also carry request info built from the
        // request and user ids.
        event.requestInfo = new AdRequestParams(requestId, userId);
        event.extras.put("latency", latency);
        event.extras.put("ofw_error", ofwError);
        this.blockingEventSender.enqueueEvent(event, false);
    }
}
