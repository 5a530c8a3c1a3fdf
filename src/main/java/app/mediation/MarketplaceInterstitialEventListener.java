/*
 * Forwards Fyber Marketplace fullscreen display events for an interstitial to the cached ad's
 * adDisplay. Clicks are sent as true to its click stream, and being shown is sent as
 * DisplayResult.SUCCESS to its display stream. Closing sets its close future to true.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAdShowError;
import com.fyber.marketplace.fairbid.bridge.MarketplaceFullscreenDisplayEventsListener;

public final class MarketplaceInterstitialEventListener implements MarketplaceFullscreenDisplayEventsListener {
    public final MarketplaceCachedInterstitialAd cachedInterstitialAd;

    public MarketplaceInterstitialEventListener(MarketplaceCachedInterstitialAd marketplaceCachedInterstitialAd) {
        Intrinsics.checkNotNullParameter(marketplaceCachedInterstitialAd, "cachedInterstitialAd");
        this.cachedInterstitialAd = marketplaceCachedInterstitialAd;
    }

    @Override
    public final void onClick() {
        Logger.debug("MarketplaceCachedInterstitialAd - onClick() called");
        cachedInterstitialAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final void onShown() {
        Logger.debug("MarketplaceCachedInterstitialAd - onImpression() called");
        // Being shown is reported as display success, which is the signal the display stream
        // carries for an impression.
        this.cachedInterstitialAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    @Override
    public final void onFailedToShow(MarketplaceAdShowError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public final void onClose() {
        Logger.debug("MarketplaceCachedInterstitialAd - onClose() called");
        // Close is a future, not a stream, so anything waiting on the close listener is released
        // here.
        cachedInterstitialAd.adDisplay.closeListener.set(Boolean.TRUE);
    }
}
