/*
 * Receives the outcome of one rewarded ad load and settles the given fetch future. On success it
 * stores the delivered ad in the cached rewarded ad and returns that holder. On failure it logs
 * the error and returns a FetchFailure built from toRequestFailure and the error message.
 */
package app.mediation;

import static app.mediation.MarketplaceSupport.toRequestFailure;
import com.fyber.marketplace.fairbid.bridge.MarketplaceBridgeAd;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadError;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadListener;
import com.fyber.marketplace.fairbid.bridge.MarketplaceRewardedAd;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

public final class MarketplaceRewardedLoadListener implements MarketplaceAdLoadListener {
    public final MarketplaceCachedRewardedAd cachedRewardedAd;
    public final SettableFuture result;

    public MarketplaceRewardedLoadListener(MarketplaceCachedRewardedAd cachedRewardedAd, SettableFuture<DisplayableFetchResult> result) {
        this.cachedRewardedAd = cachedRewardedAd;
        this.result = result;
    }

    @Override
    public void onAdLoaded(MarketplaceBridgeAd ad) {
        // The ad is stored before the future is set, so the holder handed to waiting callers
        // already contains it.
        this.cachedRewardedAd.ad = (MarketplaceRewardedAd) ad;
        this.result.set(new DisplayableFetchResult(this.cachedRewardedAd));
    }

    @Override
    public void onLoadFailed(MarketplaceAdLoadError adLoadError) {
        // The whole error object is logged at error level before the result is set.
        Logger.error("MarketplaceRewardedLoadListener - Failed to load Rewarded Ad from Fyber Marketplace. Error: " + adLoadError);
        RequestFailure failure = toRequestFailure(adLoadError);
        this.result.set(new DisplayableFetchResult(new FetchFailure(failure, adLoadError.getErrorMessage())));
    }
}
