// Stand-in for the Fyber Marketplace bridge: a loaded interstitial ad.
package com.fyber.marketplace.fairbid.bridge;

import android.app.Activity;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;

public class MarketplaceInterstitialAd extends MarketplaceFullscreenAd {
    public final InneractiveFullscreenUnitController fullscreenController;

    MarketplaceInterstitialAd(InneractiveFullscreenUnitController fullscreenController) {
        super(fullscreenController);
        this.fullscreenController = fullscreenController;
    }

    public void showInterstitial(Activity activity, MarketplaceFullscreenDisplayEventsListener listener) {
        show(activity, listener);
    }
}
