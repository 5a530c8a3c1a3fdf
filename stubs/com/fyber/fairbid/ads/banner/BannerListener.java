// Stand-in for FairBid SDK's com.fyber.fairbid.ads.banner.BannerListener (callbacks default to no-ops).
package com.fyber.fairbid.ads.banner;

import com.fyber.fairbid.ads.ImpressionData;

public interface BannerListener {
    default void onError(String placementId, BannerError error) {
    }

    default void onLoad(String placementId) {
    }

    default void onShow(String placementId, ImpressionData impressionData) {
    }

    default void onClick(String placementId) {
    }

    default void onRequestStart(String placementId) {
    }
}
