// Stand-in for Chartboost SDK: shared part of Interstitial and Rewarded. cache() "loads" a placeholder, show() reports
// shown, impression, (reward) and dismissal through the callback.
package com.chartboost.sdk.ads;

import android.os.Handler;
import android.os.Looper;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

public abstract class FullscreenAd implements Ad {
    final Handler main = new Handler(Looper.getMainLooper());
    private final String location;
    final DismissibleAdCallback callback;
    private boolean cached;
    String adId;

    FullscreenAd(String location, DismissibleAdCallback callback) {
        this.location = location;
        this.callback = callback;
    }

    @Override public String getLocation() { return location; }

    @Override public void cache() { cache(null); }

    /**
     * bidResponse is ignored and caching always succeeds; the Chartboost SDK can report a
     * CacheError.
     */
    @Override public void cache(String bidResponse) {
        main.post(() -> {
            cached = true;
            adId = location + "-" + System.currentTimeMillis();
            callback.onAdLoaded(new CacheEvent(adId, this), null);
        });
    }

    @Override public void clearCache() { cached = false; }

    @Override public boolean isCached() { return cached; }

    /**
     * Dismissal follows in the same step; the Chartboost SDK reports it when the user closes the
     * ad.
     */
    @Override public void show() {
        main.post(() -> {
            callback.onAdRequestedToShow(new ShowEvent(adId, this));
            if (!cached) {
                callback.onAdShown(new ShowEvent(adId, this), new ShowError(ShowError.Code.NO_CACHED_AD, null));
                return;
            }
            cached = false;
            callback.onAdShown(new ShowEvent(adId, this), null);
            callback.onImpressionRecorded(new ImpressionEvent(adId, this));
            onCompleted();
            callback.onAdDismiss(new DismissEvent(adId, this));
        });
    }

    void onCompleted() {}
}
