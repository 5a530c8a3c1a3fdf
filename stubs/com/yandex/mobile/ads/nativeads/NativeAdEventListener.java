// Stand-in for Yandex Mobile Ads SDK: native ad callbacks.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.ImpressionData;

public interface NativeAdEventListener {
    default void onAdClicked() {}

    default void onLeftApplication() {}

    default void onReturnedToApplication() {}

    default void onImpression(ImpressionData impressionData) {}
}
