// Stand-in for the Fyber Marketplace bridge: a fullscreen ad held by a DT Exchange fullscreen controller. Showing it plays the
// controller's placeholder and reports shown, then closed, to the listener given.
package com.fyber.marketplace.fairbid.bridge;

import android.app.Activity;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;

public abstract class MarketplaceFullscreenAd implements MarketplaceBridgeAd {
    final InneractiveFullscreenUnitController controller;

    MarketplaceFullscreenAd(InneractiveFullscreenUnitController controller) {
        this.controller = controller;
    }

    void show(Activity activity, final MarketplaceFullscreenDisplayEventsListener listener) {
        if (!controller.isAvailable()) {
            listener.onFailedToShow(MarketplaceAdShowError.EXPIRED_AD_ERROR);
            return;
        }
        controller.setEventsListener(new InneractiveFullscreenAdEventsListener() {
            @Override
            public void onAdImpression(InneractiveAdSpot spot) {
                listener.onShown();
            }

            @Override
            public void onAdClicked(InneractiveAdSpot spot) {
                listener.onClick();
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot spot) {
                listener.onClose();
            }
        });
        controller.show(activity);
    }
}
