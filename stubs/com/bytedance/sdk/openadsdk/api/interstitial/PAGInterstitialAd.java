// Stand-in for Pangle SDK: an interstitial; load "loads" a placeholder, show() reports showed and dismissed.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.openadsdk.api.PangleAd;

public class PAGInterstitialAd extends PangleAd {
    private PAGInterstitialAdInteractionListener listener;
    private boolean shown;

    /**
     * Always loads, even before init; the Pangle SDK can report onError.
     */
    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGInterstitialAd()));
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) { this.listener = listener; }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown || listener == null) return;
            shown = true;
            listener.onAdShowed();
            listener.onAdDismissed();
        });
    }
}
