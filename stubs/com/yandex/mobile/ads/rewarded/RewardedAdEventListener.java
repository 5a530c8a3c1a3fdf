// Stand-in for Yandex Mobile Ads SDK: rewarded show callbacks.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface RewardedAdEventListener {
    default void onAdShown() {}

    default void onAdFailedToShow(AdError adError) {}

    default void onAdDismissed() {}

    default void onAdClicked() {}

    default void onAdImpression(ImpressionData impressionData) {}

    default void onRewarded(Reward reward) {}
}
