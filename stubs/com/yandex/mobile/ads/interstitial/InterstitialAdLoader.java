// Stand-in for Yandex Mobile Ads SDK: the interstitial loader; loading "loads" a placeholder at once.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequestConfiguration;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {}

    public void setAdLoadListener(InterstitialAdLoadListener listener) { this.listener = listener; }

    /**
     * Ignores the configuration and never reports onAdFailedToLoad, unlike the real loader.
     */
    public void loadAd(AdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(new InterstitialAd());
        });
    }

    public void cancelLoading() { listener = null; }
}
