// Stand-in for Chartboost SDK: Banner, a view; show() fills it with a plain coloured placeholder.
package com.chartboost.sdk.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

public class Banner extends FrameLayout implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String location;
    private final BannerCallback callback;
    private boolean cached;
    private String adId;

    /**
     * Size and mediation go unused, so the parent decides the view's size; the Chartboost SDK
     * sizes the banner from BannerSize.
     */
    public Banner(Context context, String location, BannerSize size, BannerCallback callback, Mediation mediation) {
        super(context);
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

    @Override public void show() {
        main.post(() -> {
            callback.onAdRequestedToShow(new ShowEvent(adId, this));
            if (!cached) {
                callback.onAdShown(new ShowEvent(adId, this), new ShowError(ShowError.Code.NO_CACHED_AD, null));
                return;
            }
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.rgb(255, 152, 0));
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            callback.onAdShown(new ShowEvent(adId, this), null);
            callback.onImpressionRecorded(new ImpressionEvent(adId, this));
        });
    }

    public void detach() {
        removeAllViews();
        cached = false;
    }

    public enum BannerSize { STANDARD, MEDIUM, LEADERBOARD }
}
