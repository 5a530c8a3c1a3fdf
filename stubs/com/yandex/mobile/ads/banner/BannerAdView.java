// Stand-in for Yandex Mobile Ads SDK: BannerAdView; loadAd fills it with a plain coloured placeholder.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.ImpressionData;

public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerAdSize adSize;
    private BannerAdEventListener listener;
    private boolean destroyed;

    public BannerAdView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdSize(BannerAdSize adSize) { this.adSize = adSize; }

    public void setBannerAdEventListener(BannerAdEventListener listener) { this.listener = listener; }

    /**
     * Ignores request, ad unit and size, never fails, and reports an impression at once instead of
     * on visibility.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.rgb(255, 204, 0));
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onAdLoaded();
                listener.onImpression(new ImpressionData("{}"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        listener = null;
    }
}
