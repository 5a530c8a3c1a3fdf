// Stand-in for the Fyber Marketplace bridge: loads placeholder fullscreen and banner ads through the DT Exchange stand-in
// (a spot that is ready at once) and hands each to the load listener given.
package com.fyber.marketplace.fairbid.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import inneractive.InneractiveBannerAd;
import java.util.Map;

import org.json.JSONObject;

public class MarketplaceBridge {
    /**
     * The auctionData and extras arguments of all three loads are ignored in this stub, which
     * requests a ready placeholder by placement id alone, unlike the real bridge, which builds the
     * ad from the auction data it is given.
     */
    public void load(String placementId, JSONObject auctionData, Map extras, MarketplaceAdLoadListener listener) {
        InneractiveFullscreenUnitController controller = new InneractiveFullscreenUnitController();
        request(placementId, controller, new MarketplaceRewardedAd(controller), listener);
    }

    public void loadInterstitial(String placementId, JSONObject auctionData, Map extras, MarketplaceAdLoadListener listener) {
        InneractiveFullscreenUnitController controller = new InneractiveFullscreenUnitController();
        request(placementId, controller, new MarketplaceInterstitialAd(controller), listener);
    }

    /** The auction parameters for a placement (the same for every placement here). */
    public MarketplaceAuctionParameters paramsFor(String placementId) {
        return new MarketplaceAuctionParameters();
    }

    public void loadBanner(String placementId, JSONObject auctionData, Map extras, MarketplaceAdLoadListener listener) {
        InneractiveAdViewUnitController controller = new InneractiveAdViewUnitController();
        request(placementId, controller, new InneractiveBannerAd(controller), listener);
    }

    private static void request(String placementId, InneractiveUnitController<?> controller,
                                final MarketplaceBridgeAd ad, final MarketplaceAdLoadListener listener) {
        InneractiveAdSpot spot = InneractiveAdSpotManager.get().createSpot();
        spot.addUnitController(controller);
        spot.setRequestListener(new InneractiveAdSpot.RequestListener() {
            @Override
            public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot) {
                listener.onAdLoaded(ad);
            }

            @Override
            public void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot, InneractiveErrorCode errorCode) {
                listener.onLoadFailed(MarketplaceAdLoadError.FAILED_TO_LOAD_AD);
            }
        });
        spot.requestAd(new InneractiveAdRequest(placementId));
    }
}
