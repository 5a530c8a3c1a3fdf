/*
 * Watches ad show requests and turns what happens to each successful show into analytics events.
 * onEvent hooks callbacks onto the show's AdDisplay futures and streams, all run on the given
 * executor. Banners get no display or close tracking and have every click tracked; other formats
 * track only the first click. trackShowEvent and trackClick compute latencies from the current
 * time and queue events through the AnalyticsTracker's blocking event sender.
 */
package app.mediation;

import androidx.fragment.app.AdDisplayedCallback;

import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.user.UserInfo;

import listeners.ClickEventCallback;

import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ShowEventTracker implements EventStream.EventListener<AdEventBase> {

    public final AnalyticsTracker analyticsReporter;
    public final Utils.ClockHelper clockHelper;
    /**
     * Executor that runs every listener attached in onEvent.
     */
    public final ScheduledThreadPoolExecutor executor;

    public ShowEventTracker(ScheduledThreadPoolExecutor executor, AnalyticsTracker analyticsReporter, Utils.ClockHelper clockHelper) {
        this.executor = executor;
        this.analyticsReporter = analyticsReporter;
        this.clockHelper = clockHelper;
    }

    /**
     * eventType is 1-based: 1 is show success, 2 is show failure and 3 is billable show success;
     * other non-zero values do nothing.
     */
    public final void trackShowEvent(int eventType, PlacementShow show, String str) {
        // clockHelper is only null-checked here; the time comes straight from
        // System.currentTimeMillis.
        this.clockHelper.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // Show latency runs from the show's start, process latency from the end of the placement
        // request. For example, start 1000, request end 1200 and now 1500 give 500 and 300.
        long showLatency = currentTimeMillis - show.startTime;
        // placementRequestResult must be an AdAuditRecord; any other type throws
        // ClassCastException.
        AdAuditRecord record = (AdAuditRecord) show.placementRequestResult;
        long processLatency = currentTimeMillis - record.endTime;
        ShowOptions showOptions = null;
        // 0 is not a valid event type
        if (eventType == 0) {
            // throw null raises a NullPointerException.
            throw null;
        }
        int typeIndex = eventType - 1;
        AnalyticsTracker mediationEventReporter = this.analyticsReporter;
        switch (typeIndex) {
            case 0: {
                AnalyticsEvent event = mediationEventReporter.addAutoRequestingFlag(mediationEventReporter.eventFactory.buildEvent(AnalyticsEventType.SHOW_SUCCESS), record.getAdType(), record.getPlacementId());
                AnalyticsTracker.fillShowTiming(event, show, showLatency, processLatency);
                AnalyticsTracker.addFallbackInfo(event, show);
                event.adHeaders = AnalyticsTracker.extractAdHeaders(show.winnerFetchInfo);
                Double ecpm = AnalyticsTracker.getValidPricing(show.winner);
                HashMap params = event.extras;
                // ecpm and the current user id are stored as returned, null included, because
                // HashMap accepts null values.
                params.put("ecpm", ecpm);
                params.put("user_id", UserInfo.getUserId());
                ShowOptions options = show.showOptions;
                if (options != null) {
                    // Custom parameters are attached only when present and non-empty; an empty map
                    // leaves extraData unset.
                    if (!options.getCustomParameters().isEmpty()) {
                        showOptions = options;
                    }
                    if (showOptions != null) {
                        event.extraData = new CustomParams(showOptions.getCustomParameters());
                    }
                }
                mediationEventReporter.blockingEventSender.enqueueEvent(event, false);
                return;
            }
            case 1:
                // str is used only on this path and is passed on to reportShowFailure.
                mediationEventReporter.reportShowFailure(show, showLatency, processLatency, str);
                return;
            case 2: {
                // Billable success carries timing and ad headers but, unlike show success, no
                // fallback info, pricing, user id or custom parameters.
                AnalyticsEvent event = mediationEventReporter.addAutoRequestingFlag(mediationEventReporter.eventFactory.buildEvent(AnalyticsEventType.BILLABLE_SHOW_SUCCESS), record.getAdType(), record.getPlacementId());
                AnalyticsTracker.fillShowTiming(event, show, showLatency, processLatency);
                event.adHeaders = AnalyticsTracker.extractAdHeaders(show.winnerFetchInfo);
                mediationEventReporter.blockingEventSender.enqueueEvent(event, false);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onEvent(AdEventBase adEventBase) {
        // Only kind 1 events, cast to AdShowRequest, are handled; every other kind is ignored.
        if (adEventBase.kind() == 1) {
            AdShowRequest adShowRequest = (AdShowRequest) adEventBase;
            // Requests flagged fromDisplayResult are skipped, as are shows whose placement request
            // did not succeed.
            if (!adShowRequest.fromDisplayResult) {
                MediationRequest mediationRequest = adShowRequest.mediationRequest;
                PlacementShow placementShow = adShowRequest.placementShow;
                if (((AdAuditRecord) placementShow.placementRequestResult).hasSuccessfulResult()) {
                    Constants.AdType adType = ((AdAuditRecord) placementShow.placementRequestResult).getAdType();
                    AdDisplay adDisplay = adShowRequest.adDisplay;
                    // The displayed callback is attached for every ad type, banners included.
                    adDisplay.adDisplayedListener.addListener(new AdDisplayedCallback(this, mediationRequest, placementShow, adDisplay, 5), this.executor);
                    // Only non-banner formats track the first display event and the close.
                    if (((AdAuditRecord) placementShow.placementRequestResult).getAdType() != Constants.AdType.BANNER) {
                        adDisplay.displayEventStream.getFirstEventFuture().addListener(new TrackingEventListener(this, placementShow, 0), this.executor);
                        adDisplay.closeListener.addListener(new TrackingEventListener(this, placementShow, 1), this.executor);
                    }
                    // Banners listen on the whole click stream, so every click counts. Other
                    // formats listen on the first-event future, so only one click is tracked.
                    if (adType == Constants.AdType.BANNER) {
                        adDisplay.clickEventStream.addListener(new ClickEventCallback(2, this, placementShow), this.executor);
                    } else {
                        adDisplay.clickEventStream.getFirstEventFuture().addListener(new ClickTrackingCallback(this, adDisplay.clickEventStream.getFirstEventFuture(), placementShow), this.executor);
                    }
                    // Only rewarded ads listen on the reward future.
                    if (adType == Constants.AdType.REWARDED) {
                        SettableFuture<Boolean> settableFuture = adDisplay.rewardListener;
                        settableFuture.addListener(new TrackingCompletionCallback(this, settableFuture, placementShow), this.executor);
                    }
                }
            }
        }
    }

    public final void trackClick(PlacementShow placementShow) {
        this.clockHelper.getClass();
        // Despite its name, the variable holds click latency: now minus the show-success
        // timestamp. For example, success at 10000 and a click at 12500 give 2500.
        long currentTimeMillis = System.currentTimeMillis() - ((Number) placementShow.showSuccessTimestamp$delegate.getValue(placementShow, PlacementShow.$$delegatedProperties[0])).longValue();
        AnalyticsTracker mediationEventReporter = this.analyticsReporter;
        mediationEventReporter.getClass();
        AnalyticsEvent clickEvent = mediationEventReporter.eventFactory.buildEvent(AnalyticsEventType.AD_CLICK);
        AnalyticsEvent addAutoRequestingFlag = mediationEventReporter.addAutoRequestingFlag(clickEvent, ((AdAuditRecord) placementShow.placementRequestResult).getAdType(), ((AdAuditRecord) placementShow.placementRequestResult).getPlacementId());
        AnalyticsTracker.populateFromShow(addAutoRequestingFlag, placementShow);
        addAutoRequestingFlag.adHeaders = AnalyticsTracker.extractAdHeaders(placementShow.winnerFetchInfo);
        Long valueOf = currentTimeMillis;
        addAutoRequestingFlag.extras.put("latency", valueOf);
        mediationEventReporter.blockingEventSender.enqueueEvent(addAutoRequestingFlag, false);
    }
}
