// Stand-in for Amazon Publisher Services (APS) SDK: an interstitial; fetching "loads" a placeholder, show() reports open, completion and close.
package com.amazon.device.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class DTBAdInterstitial {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final View view;
    private final DTBAdInterstitialListener listener;
    private boolean loaded;

    public DTBAdInterstitial(Activity activity, DTBAdInterstitialListener listener) {
        this.view = new View(activity);
        this.listener = listener;
    }

    public void fetchAd(String bidInfo) {
        // Ignores bidInfo and always reports onAdLoaded, never onAdFailed.
        main.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(view);
        });
    }

    public void show() {
        // Fires open through close at once; nothing is displayed.
        main.post(() -> {
            if (listener == null || !loaded) return;
            loaded = false;
            listener.onAdOpen(view);
            listener.onImpressionFired(view);
            listener.onVideoCompleted(view);
            listener.onAdClosed(view);
        });
    }
}
