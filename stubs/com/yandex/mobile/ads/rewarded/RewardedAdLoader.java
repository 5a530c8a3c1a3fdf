// Stand-in for Yandex Mobile Ads SDK: the rewarded loader; loading "loads" a placeholder at once.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequestConfiguration;

public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {}

    public void setAdLoadListener(RewardedAdLoadListener listener) { this.listener = listener; }

    /**
     * Ignores the configuration and never reports onAdFailedToLoad, unlike the real loader.
     */
    public void loadAd(AdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(new RewardedAd());
        });
    }

    public void cancelLoading() { listener = null; }
}
