// Stand-in for HyprMX SDK: banner callbacks (all optional).
package com.hyprmx.android.sdk.banner;

public interface HyprMXBannerListener {
    default void onAdLoaded(HyprMXBannerView view) {}

    default void onAdClicked(HyprMXBannerView view) {}

    default void onAdOpened(HyprMXBannerView view) {}

    default void onAdClosed(HyprMXBannerView view) {}

    default void onAdImpression(HyprMXBannerView view) {}
}
