// Stand-in for Yandex Mobile Ads SDK: a loaded rewarded ad; show() reports shown, impression, reward and dismissed.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public class RewardedAd {
    private RewardedAdEventListener listener;
    private boolean shown;

    public void setAdEventListener(RewardedAdEventListener listener) { this.listener = listener; }

    /**
     * Displays nothing; the reward is always the same fixed one, not the ad unit's configured
     * reward.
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
            listener.onRewarded(new Reward(1, "reward"));
            listener.onAdDismissed();
        });
    }
}
