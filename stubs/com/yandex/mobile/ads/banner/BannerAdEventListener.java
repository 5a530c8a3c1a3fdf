// Stand-in for Yandex Mobile Ads SDK: banner callbacks.
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface BannerAdEventListener {
    default void onAdLoaded() {}

    default void onAdFailedToLoad(AdRequestError error) {}

    default void onAdClicked() {}

    default void onLeftApplication() {}

    default void onReturnedToApplication() {}

    default void onImpression(ImpressionData impressionData) {}
}
