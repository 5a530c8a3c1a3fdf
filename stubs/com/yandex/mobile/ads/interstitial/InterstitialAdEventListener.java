// Stand-in for Yandex Mobile Ads SDK: interstitial show callbacks.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface InterstitialAdEventListener {
    default void onAdShown() {}

    default void onAdFailedToShow(AdError adError) {}

    default void onAdDismissed() {}

    default void onAdClicked() {}

    default void onAdImpression(ImpressionData impressionData) {}
}
