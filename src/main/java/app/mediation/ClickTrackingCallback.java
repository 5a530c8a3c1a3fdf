/*
 * Runs when a settable future completes and, on success, reports a click for the tracked placement
 * show. A non-empty tracking URL from the winning fetch info is fired on the reporter's executor,
 * and then the reporter records the click. A failure is only logged.
 */
package app.mediation;

import android.text.TextUtils;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.http.connection.HttpClient;
import com.fyber.fairbid.internal.Logger;

public final class ClickTrackingCallback extends com.fyber.fairbid.common.concurrency.a_2.a_3 {
    public final ShowEventTracker reporter;
    public final PlacementShow trackedAd;

    public ClickTrackingCallback(ShowEventTracker reporter, SettableFuture settableFuture, PlacementShow trackedAd) {
        super(settableFuture);
        this.reporter = reporter;
        this.trackedAd = trackedAd;
    }

    @Override
    public final void a(Object obj, Exception exc) {
        if (exc == null) {
            PlacementShow ad = trackedAd;
            String clickEventUrl = ad.winnerFetchInfo.getTrackingUrls().value;
            // A null or empty URL skips the HTTP request, but trackClick below still runs.
            if (!TextUtils.isEmpty(clickEventUrl)) {
                HttpClient.createHttpConnectionBuilder(clickEventUrl).build().trigger(this.reporter.executor);
            }
            this.reporter.trackClick(ad);
            return;
        }
        // On failure neither the tracking request nor trackClick happens.
        Logger.debug("TrackingEventReporter - Click callback not successful - " + exc);
    }
}
