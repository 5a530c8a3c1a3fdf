// Stand-in for the Fyber Marketplace bridge: display events of a fullscreen (interstitial or rewarded) ad.
package com.fyber.marketplace.fairbid.bridge;

public interface MarketplaceFullscreenDisplayEventsListener {
    void onShown();

    void onFailedToShow(MarketplaceAdShowError error);

    void onClick();

    void onClose();
}
