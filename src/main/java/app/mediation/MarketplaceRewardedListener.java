/*
 * Forwards Marketplace full-screen display callbacks for a rewarded ad into the AdDisplay of the
 * MarketplaceCachedRewardedAd given at construction. A shown callback becomes a SUCCESS display
 * event, a click becomes a TRUE click event, and close settles the reward and close futures.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;

import com.fyber.marketplace.fairbid.bridge.MarketplaceAdShowError;
import com.fyber.marketplace.fairbid.bridge.MarketplaceFullscreenDisplayEventsListener;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class MarketplaceRewardedListener implements MarketplaceFullscreenDisplayEventsListener {
    public final MarketplaceCachedRewardedAd cachedRewardedAd;

    public MarketplaceRewardedListener(MarketplaceCachedRewardedAd cachedRewardedAd) {
        checkNotNullParameter(cachedRewardedAd, "cachedRewardedAd");
        this.cachedRewardedAd = cachedRewardedAd;
    }

    @Override
    public final void onClose() {
        MarketplaceCachedRewardedAd cachedAd = this.cachedRewardedAd;
        Logger.debug("MarketplaceCachedRewardedAd - onClose() called");
        AdDisplay adDisplay = cachedAd.adDisplay;
        // On close the reward is set to FALSE only if nothing completed it earlier, so a reward
        // value set before close is kept.
        if (!adDisplay.rewardListener.isDone()) {
            adDisplay.rewardListener.set(Boolean.FALSE);
        }
        SettableFuture<Boolean> closeListener = adDisplay.closeListener;
        // closeListener may be null, so it is checked before it is completed with TRUE.
        if (closeListener != null) {
            closeListener.set(Boolean.TRUE);
        }
    }

    @Override
    public final void onShown() {
        MarketplaceCachedRewardedAd cachedAd = this.cachedRewardedAd;
        Logger.debug("MarketplaceCachedRewardedAd - onImpression() called");
        cachedAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    @Override
    public final void onClick() {
        MarketplaceCachedRewardedAd cachedAd = this.cachedRewardedAd;
        Logger.debug("MarketplaceCachedRewardedAd - onClick() called");
        cachedAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final void onFailedToShow(MarketplaceAdShowError adError) {
        checkNotNullParameter(adError, "adError");
    }
}
