/*
 * Cached rewarded ad for the Marketplace bridge. loadAd forwards the placement, server data and
 * extras to the bridge with a listener bound to this ad and the load future. isAvailable checks
 * the loaded ad's fullscreen unit controller, and show displays the ad on the current foreground
 * activity. Display outcomes travel on the shared AdDisplay, which show returns in every branch.
 */
package app.mediation;

import android.app.Activity;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.marketplace.fairbid.bridge.MarketplaceRewardedAd;
import com.fyber.marketplace.fairbid.bridge.MarketplaceBridge;

import java.util.Map;

import org.json.JSONObject;

public final class MarketplaceCachedRewardedAd extends CachedAdBase {
    public final ActivityProvider activityProvider;
    public final AdDisplay adDisplay;
    /**
     * Null until a loaded ad is assigned; isAvailable and show both handle null.
     */
    public MarketplaceRewardedAd ad;
    public final MarketplaceBridge marketplaceBridge;
    public final String placementId;

    public MarketplaceCachedRewardedAd(ActivityProvider activityProvider, String placementId, MarketplaceBridge marketplaceBridge, AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(marketplaceBridge, "marketplaceBridge");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.activityProvider = activityProvider;
        this.placementId = placementId;
        this.marketplaceBridge = marketplaceBridge;
        this.adDisplay = adDisplay;
    }

    @Override
    public final void loadAd(SettableFuture loadFuture, JSONObject serverData, Map extras) {
        Logger.debug("MarketplaceCachedRewardedAd - load() called");
        // The listener is built with this ad and loadFuture, which is the only link shown here
        // between the bridge's load and the caller's future.
        MarketplaceRewardedLoadListener loadListener = new MarketplaceRewardedLoadListener(this, loadFuture);
        this.marketplaceBridge.load(this.placementId, serverData, extras, loadListener);
    }

    @Override
    public final boolean isAvailable() {
        MarketplaceRewardedAd marketplaceRewardedAd = this.ad;
        Boolean valueOf;
        // A missing ad gives null, mapped to FALSE below, and a missing or unavailable unit
        // controller gives false.
        if (marketplaceRewardedAd != null) {
            InneractiveFullscreenUnitController unitController = marketplaceRewardedAd.unitController;
            valueOf = unitController != null && unitController.isAvailable();
        } else {
            valueOf = null;
        }
        Boolean bool = Boolean.FALSE;
        return valueOf == null ? bool : valueOf;
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("MarketplaceCachedRewardedAd - show() called");
        // The activity is checked before the ad, so with no foreground activity the INTERNAL_ERROR
        // event is sent even if an ad is loaded.
        Activity foregroundActivity = this.activityProvider.getForegroundActivity();
        if (foregroundActivity == null) {
            this.adDisplay.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "There's no foreground activity to show the rewarded ad", null)));
        } else {
            MarketplaceRewardedAd marketplaceRewardedAd = this.ad;
            if (marketplaceRewardedAd != null) {
                // Each show call creates a new listener bound to this ad.
                marketplaceRewardedAd.showAd(foregroundActivity, new MarketplaceRewardedListener(this));
            }
        }
        return this.adDisplay;
    }
}
