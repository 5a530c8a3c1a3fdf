/*
 * Turns the completion of show-related futures into analytics and tracking calls for one placement
 * show. Each listener is bound to a ShowEventTracker, the PlacementShow state and a mode, and
 * onComplete switches on the mode to handle a display result, an ad close or a billable
 * impression. Events are built through the tracker's analytics reporter and queued on its blocking
 * sender, and impressions also fire the winner's tracking URL on the tracker's executor.
 */
package app.mediation;

import android.text.TextUtils;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.http.connection.HttpClient;
import com.fyber.fairbid.internal.Logger;


public final class TrackingEventListener implements SettableFuture.Listener {
    public final PlacementShow state;
    public final ShowEventTracker tracker;
    /**
     * Fixed at construction, so each listener handles one kind of result.
     */
    public final int mode;

    public TrackingEventListener(ShowEventTracker showEventTracker, PlacementShow placementShow, int i) {
        this.mode = i;
        this.tracker = showEventTracker;
        this.state = placementShow;
    }

    // mode 0: display result, 1: ad closed, otherwise: billable impression.
    @Override
    public final void onComplete(Object obj, Throwable th) {
        int i = this.mode;
        PlacementShow placementShow = this.state;
        ShowEventTracker showEventTracker = this.tracker;
        switch (i) {
            case 0:
                DisplayResult displayResult = (DisplayResult) obj;
                showEventTracker.getClass();
                Logger.debug("TrackingEventReporter - DisplayResult: " + displayResult);
                // Successful display results produce nothing here; only failures are reported.
                if (!displayResult.isSuccess()) {
                    DisplayResult.Error error = displayResult.getError();
                    // Timeouts get their own SHOW_FAIL_TIMEOUT event, and other failures go to the
                    // generic show-event path below.
                    if (error != null && error.getErrorType() == DisplayResult.ErrorType.TIMEOUT) {
                        long displayTimeout = displayResult.getDisplayTimeout();
                        showEventTracker.clockHelper.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        // Example: startTime 1000, request end 2500 and now 4000 give 3000 ms
                        // since the show started and 1500 ms since the request finished.
                        long j = currentTimeMillis - placementShow.startTime;
                        AdAuditRecord auditRecord = (AdAuditRecord) placementShow.placementRequestResult;
                        long showLatency = currentTimeMillis - auditRecord.endTime;
                        AnalyticsTracker analyticsTracker = showEventTracker.analyticsReporter;
                        analyticsTracker.getClass();
                        AnalyticsEvent create = analyticsTracker.eventFactory.buildEvent(AnalyticsEventType.SHOW_FAIL_TIMEOUT);
                        AnalyticsEvent addAutoRequestingFlag = analyticsTracker.addAutoRequestingFlag(create, auditRecord.getAdType(), auditRecord.getPlacementId());
                        AnalyticsTracker.fillShowTiming(addAutoRequestingFlag, placementShow, j, showLatency);
                        AnalyticsTracker.addFallbackInfo(addAutoRequestingFlag, placementShow);
                        // The display timeout from the result is attached next to the measured
                        // timings.
                        addAutoRequestingFlag.extras.put("display_timeout", Long.valueOf(displayTimeout));
                        addAutoRequestingFlag.adHeaders = AnalyticsTracker.extractAdHeaders(placementShow.winnerFetchInfo);
                        analyticsTracker.blockingEventSender.enqueueEvent(addAutoRequestingFlag, false);
                    } else if (placementShow.showStep != PlacementSource.REQUEST_WINNER) {
                        showEventTracker.trackShowEvent(2, placementShow, displayResult.getErrorMessage());
                    }
                }
                return;
            case 1:
                // Only a TRUE close flag builds an event; false or null does nothing.
                if ((Boolean) obj == Boolean.TRUE) {
                    showEventTracker.clockHelper.getClass();
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // Latency runs from the recorded show-success time, so success at 5000 and
                    // close at 12000 give 7000 ms.
                    long longValue = currentTimeMillis2 - ((Number) placementShow.showSuccessTimestamp$delegate.getValue(placementShow, PlacementShow.$$delegatedProperties[0])).longValue();
                    AnalyticsTracker analyticsTracker2 = showEventTracker.analyticsReporter;
                    analyticsTracker2.getClass();
                    AnalyticsEvent create2 = analyticsTracker2.eventFactory.buildEvent(AnalyticsEventType.AD_CLOSE);
                    AdAuditRecord auditRecord2 = (AdAuditRecord) placementShow.placementRequestResult;
                    AnalyticsEvent addAutoRequestingFlag3 = analyticsTracker2.addAutoRequestingFlag(create2, auditRecord2.getAdType(), auditRecord2.getPlacementId());
                    AnalyticsTracker.populateFromShow(addAutoRequestingFlag3, placementShow);
                    addAutoRequestingFlag3.adHeaders = AnalyticsTracker.extractAdHeaders(placementShow.winnerFetchInfo);
                    addAutoRequestingFlag3.extras.put("latency", Long.valueOf(longValue));
                    analyticsTracker2.blockingEventSender.enqueueEvent(addAutoRequestingFlag3, false);
                } else {
                    showEventTracker.getClass();
                }
                return;
            default:
                Boolean bool3 = (Boolean) obj;
                showEventTracker.getClass();
                Logger.debug("TrackingEventReporter - billable impression: " + bool3);
                // Only a TRUE flag counts; the tracking URL is the name of the winner's tracking
                // urls object.
                if (bool3 == Boolean.TRUE) {
                    String url = placementShow.winnerFetchInfo.getTrackingUrls().name;
                    if (!TextUtils.isEmpty(url)) {
                        // The request is handed to the tracker's executor instead of running on
                        // the calling thread.
                        HttpClient.createHttpConnectionBuilder(url).build().trigger(showEventTracker.executor);
                    } else {
                        Logger.debug("TrackingEventReporter - impression not being tracked for successfully shown ad because impression URL was not found");
                    }
                    // The show event is recorded whether or not a tracking URL was found.
                    showEventTracker.trackShowEvent(3, placementShow, null);
                }
                return;
        }
    }
}
