// Stand-in for Verve HyBid (PubNative) SDK: a rewarded ad; load "loads" a placeholder, show() reports opened, reward and closed.
package net.pubnative.lite.sdk.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HyBidRewardedAd {
    public interface Listener {
        default void onRewardedLoaded() {}

        default void onRewardedLoadFailed(Throwable error) {}

        default void onRewardedOpened() {}

        default void onRewardedClosed() {}

        default void onRewardedClick() {}

        default void onReward() {}
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private boolean ready;

    public HyBidRewardedAd(Context context, String zoneId, Listener listener) { this.listener = listener; }

    public HyBidRewardedAd(Context context, String appToken, String zoneId, Listener listener) { this.listener = listener; }

    /**
     * Succeeds with no request, where HyBid fetches an ad.
     */
    public void load() {
        main.post(() -> {
            ready = true;
            if (listener != null) listener.onRewardedLoaded();
        });
    }

    public void prepareAd(String adMarkup) { load(); }

    public boolean isReady() { return ready; }

    /**
     * Shows nothing: opened, reward, closed fire together; HyBid plays a full-screen ad.
     */
    public void show() {
        main.post(() -> {
            if (!ready || listener == null) return;
            ready = false;
            listener.onRewardedOpened();
            listener.onReward();
            listener.onRewardedClosed();
        });
    }

    public void destroy() { ready = false; }
}
