// Stand-in for the Fyber Marketplace bridge: the callback of a bridge load.
package com.fyber.marketplace.fairbid.bridge;

public interface MarketplaceAdLoadListener {
    void onAdLoaded(MarketplaceBridgeAd ad);

    void onLoadFailed(MarketplaceAdLoadError error);
}
