// Stand-in for FairBid SDK's com.fyber.fairbid.ads.offerwall.OfferWallListener (callbacks default to no-ops).
package com.fyber.fairbid.ads.offerwall;

public interface OfferWallListener {
    default void onShow(String placementId) {
    }

    default void onShowError(String placementId, OfferWallError error) {
    }

    default void onClose(String placementId) {
    }
}
