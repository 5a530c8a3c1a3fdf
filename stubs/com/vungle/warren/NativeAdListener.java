// Stand-in for Vungle (Liftoff) SDK 6: native ad callbacks.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface NativeAdListener {
    void onNativeAdLoaded(NativeAd nativeAd);

    void onAdLoadError(String placementId, VungleException exception);

    default void onAdPlayError(String placementId, VungleException exception) {}

    default void onAdClick(String placementId) {}

    default void onAdLeftApplication(String placementId) {}

    default void creativeId(String creativeId) {}

    default void onAdImpression(String placementId) {}
}
