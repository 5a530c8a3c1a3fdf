// Stand-in for Verve HyBid (PubNative) SDK: an interstitial; load "loads" a placeholder, show() reports impression and dismissal.
package net.pubnative.lite.sdk.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HyBidInterstitialAd {
    public interface Listener {
        default void onInterstitialLoaded() {}

        default void onInterstitialLoadFailed(Throwable error) {}

        default void onInterstitialImpression() {}

        default void onInterstitialDismissed() {}

        default void onInterstitialClick() {}
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private boolean ready;

    public HyBidInterstitialAd(Context context, String zoneId, Listener listener) { this.listener = listener; }

    public HyBidInterstitialAd(Context context, String appToken, String zoneId, Listener listener) { this.listener = listener; }

    /**
     * Succeeds with no request, where HyBid fetches an ad.
     */
    public void load() {
        main.post(() -> {
            ready = true;
            if (listener != null) listener.onInterstitialLoaded();
        });
    }

    public void prepareAd(String adMarkup) { load(); }

    public boolean isReady() { return ready; }

    /**
     * Shows nothing; impression then dismissal fire at once, where HyBid opens a full-screen ad.
     */
    public void show() {
        main.post(() -> {
            if (!ready || listener == null) return;
            ready = false;
            listener.onInterstitialImpression();
            listener.onInterstitialDismissed();
        });
    }

    public void destroy() { ready = false; }
}
