// Stand-in for the Fyber Marketplace bridge: a loaded rewarded ad.
package com.fyber.marketplace.fairbid.bridge;

import android.app.Activity;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;

public class MarketplaceRewardedAd extends MarketplaceFullscreenAd {
    public final InneractiveFullscreenUnitController unitController;

    MarketplaceRewardedAd(InneractiveFullscreenUnitController unitController) {
        super(unitController);
        this.unitController = unitController;
    }

    public void showAd(Activity activity, MarketplaceFullscreenDisplayEventsListener listener) {
        show(activity, listener);
    }
}
