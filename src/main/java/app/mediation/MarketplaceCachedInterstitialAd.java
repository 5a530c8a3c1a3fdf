/*
 * Cached interstitial backed by the marketplace bridge. loadAd asks the bridge to load the
 * placement, passing a MarketplaceInterstitialLoadListener that holds this object and the fetch
 * future. interstitialHolder is read by show and isAvailable but is never assigned in this class.
 * show needs a foreground activity. Without one it sends an INTERNAL_ERROR result on the display
 * stream. With one, it shows the held ad with a MarketplaceInterstitialEventListener. The same
 * AdDisplay is returned in every case.
 */
package app.mediation;

import android.app.Activity;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;

import java.util.Map;

import org.json.JSONObject;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class MarketplaceCachedInterstitialAd extends CachedAdBase {
    /**
     * Not assigned in this class. While it is null, show displays nothing and isAvailable returns
     * false.
     */
    public com.fyber.marketplace.fairbid.bridge.MarketplaceInterstitialAd interstitialHolder;
    public final ActivityProvider activityProvider;
    public final String placementId;
    public final com.fyber.marketplace.fairbid.bridge.MarketplaceBridge marketplaceBridge;
    public final AdDisplay adDisplay;

    public MarketplaceCachedInterstitialAd(
            ActivityProvider activityProvider,
            String placementId,
            com.fyber.marketplace.fairbid.bridge.MarketplaceBridge marketplaceBridge,
            AdDisplay adDisplay) {
        super();
        checkNotNullParameter(activityProvider, "activityProvider");
        checkNotNullParameter(placementId, "placementId");
        checkNotNullParameter(marketplaceBridge, "marketplaceBridge");
        checkNotNullParameter(adDisplay, "adDisplay");
        this.activityProvider = activityProvider;
        this.placementId = placementId;
        this.marketplaceBridge = marketplaceBridge;
        this.adDisplay = adDisplay;
    }

    @Override
    public final void loadAd(SettableFuture fetchResult, JSONObject extraParams, Map privacyData) {
        Logger.debug("MarketplaceCachedInterstitialAd - load() called");
        MarketplaceInterstitialLoadListener listener = new MarketplaceInterstitialLoadListener(this, fetchResult);
        // The bridge reports back through the listener; this method does not settle the fetch
        // future itself.
        this.marketplaceBridge.loadInterstitial(placementId, extraParams, privacyData, listener);
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("MarketplaceCachedInterstitialAd - show() called");

        ActivityProvider provider = this.activityProvider;
        Activity activity = provider.getForegroundActivity();

        AdDisplay display = this.adDisplay;

        // With no activity there is nothing to host the ad, so the failure goes straight to the
        // display event stream and nothing is shown.
        if (activity == null) {
            DisplayResult result = new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "There's no foreground activity to show the interstitial", null));
            display.displayEventStream.sendEvent(result);
        } else {
            com.fyber.marketplace.fairbid.bridge.MarketplaceInterstitialAd holder = this.interstitialHolder;
            // If there is an activity but no holder, nothing is shown and no event is sent; the
            // caller only gets the AdDisplay back.
            if (holder != null) {
                MarketplaceInterstitialEventListener eventListener = new MarketplaceInterstitialEventListener(this);
                holder.showInterstitial(activity, eventListener);
            }
        }

        return display;
    }

    @Override
    public final boolean isAvailable() {
        // The result is false when the holder or its controller is missing; otherwise it is the
        // controller's own availability.
        com.fyber.marketplace.fairbid.bridge.MarketplaceInterstitialAd holder = this.interstitialHolder;
        Boolean available = null;
        if (holder != null) {
            InneractiveFullscreenUnitController controller = holder.fullscreenController;
            if (controller != null) {
                available = controller.isAvailable();
            }

            // Covers a holder whose fullscreenController is null.
            if (available == null) {
                available = Boolean.FALSE;
            }
        }

        // Also covers a null holder, where available was never set.
        return available == null ? Boolean.FALSE : available;
    }
}
