// Stand-in for Yandex Mobile Ads SDK: a loaded interstitial; show() reports shown, impression and dismissed.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public class InterstitialAd {
    private InterstitialAdEventListener listener;
    private boolean shown;

    public void setAdEventListener(InterstitialAdEventListener listener) { this.listener = listener; }

    /**
     * The activity is ignored and nothing appears on screen; all callbacks fire in one main-thread
     * task.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (shown) {
                listener.onAdFailedToShow(new AdError("The ad has already been shown"));
                return;
            }
            shown = true;
            listener.onAdShown();
            listener.onAdImpression(new ImpressionData("{}"));
            listener.onAdDismissed();
        });
    }
}
