/*
 * Completion callback for a shown placement. When the result is Boolean TRUE, it posts a tracking
 * request to the winner's tracking string, if that string is non-empty. It then enqueues an
 * AD_COMPLETION analytics event carrying the latency since the show succeeded. Any other result
 * only logs the exception. The tracking body is a user-info JSON payload extended with custom show
 * parameters, a timestamp in seconds and a SHA-512 hash, and the request is sent on the tracker's
 * executor.
 */
package app.mediation;


import android.text.TextUtils;

import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.http.connection.HttpClient;
import com.fyber.fairbid.http.requests.JsonPostBodyProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.Utils;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingCompletionCallback extends com.fyber.fairbid.common.concurrency.a_2.a_3 {
    public final ShowEventTracker tracker;
    public final PlacementShow ad;

    public TrackingCompletionCallback(ShowEventTracker tracker, SettableFuture completionFuture, PlacementShow ad) {
        super(completionFuture);
        this.tracker = tracker;
        this.ad = ad;
    }

    @Override
    public final void a(Object result, Exception exception) {
        // This is an identity comparison with Boolean.TRUE, so autoboxed true passes, while null
        // or a separately constructed Boolean falls to the else branch.
        if ((Boolean) result == Boolean.TRUE) {
            PlacementShow placementShow = this.ad;
            String winnerInstanceId = placementShow.winnerFetchInfo.getTrackingUrls().type;
            // A null or empty value skips only the HTTP request; the analytics event below is
            // still sent.
            if (!TextUtils.isEmpty(winnerInstanceId)) {
                ShowEventTracker tracker = this.tracker;
                tracker.getClass();
                JSONObject payload = new UserInfoPayload().payload;
                ShowOptions showOptions = placementShow.showOptions;
                if (showOptions != null) {
                    try {
                        Map customParams = showOptions.getCustomParameters();
                        // Null or empty custom parameter maps are left out of the payload.
                        if (customParams != null && !customParams.isEmpty()) {
                            payload.put("custom_parameters", new JSONObject(customParams));
                        }
                    } catch (JSONException jsonException) {
                    }
                }
                try {
                    Date now = new Date();
                    // Milliseconds are divided down to whole seconds; for example, 12,345 ms
                    // becomes 12.
                    payload.put("timestamp", now.getTime() / 1000);
                    String dateString = UserInfoPayload.DATE_FORMAT.format(now);
                    // The hash input is the tracking string, then the formatted date, then a fixed
                    // suffix. Locale.ENGLISH keeps the formatting independent of the device
                    // locale.
                    payload.put("hash_value", Utils.generateDigestForString(String.format(Locale.ENGLISH, "%s%sSALT_PLACEHOLDER", winnerInstanceId, dateString), "SHA512"));
                } catch (JSONException jsonException) {
                }
                // The tracking string serves as the request URL, and the request is triggered on
                // the tracker's executor.
                HttpClient.createHttpConnectionBuilder(winnerInstanceId).withPostBodyProvider(new JsonPostBodyProvider(payload)).build()
                        .trigger(tracker.executor);
            }
            tracker.clockHelper.getClass();
            // Latency is now minus the stored show-success time in milliseconds; for example,
            // 5,000 − 3,200 = 1,800.
            long currentTime = System.currentTimeMillis() - ((Number) placementShow.showSuccessTimestamp$delegate.getValue(placementShow, PlacementShow.$$delegatedProperties[0])).longValue();
            AnalyticsTracker eventReporter = tracker.analyticsReporter;
            eventReporter.getClass();
            AuctionBase fetchInfo = placementShow.winnerFetchInfo;
            AnalyticsEvent event = eventReporter.eventFactory.buildEvent(AnalyticsEventType.AD_COMPLETION);
            AdAuditRecord adAuditRecord = (AdAuditRecord) placementShow.placementRequestResult;
            Constants.AdType adType = adAuditRecord.getAdType();
            int placementId = adAuditRecord.getPlacementId();
            // The event returned here replaces the original and is the one populated and enqueued
            // below.
            event = eventReporter.addAutoRequestingFlag(event, adType, placementId);
            AnalyticsTracker.populateFromShow(event, placementShow);
            // Ad headers come from the winner's fetch info, the same object that supplied the
            // tracking string.
            event.adHeaders = AnalyticsTracker.extractAdHeaders(fetchInfo);
            event.extras.put("latency", currentTime);
            eventReporter.blockingEventSender.enqueueEvent(event, false);
        } else {
            Logger.debug("TrackingEventReporter - Completion callback not successful - " + exception);
        }
    }
}
