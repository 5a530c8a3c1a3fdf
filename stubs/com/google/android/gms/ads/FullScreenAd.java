// Stand-in for Google Mobile Ads SDK (play-services-ads): the shared show flow of full-screen ads: shown, impression, (reward), dismissed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

    /**
     * Fires showed, impression, the completion step and dismissed in one main-thread post, with
     * nothing on screen; the real SDK dismisses only when the user closes the ad.
     */
    protected void present(Runnable onCompleted) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback cb = callback;
            if (shown) {
                if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown", "com.google.android.gms.ads"));
                return;
            }
            shown = true;
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            if (onCompleted != null) onCompleted.run();
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }

    protected static void post(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }
}
