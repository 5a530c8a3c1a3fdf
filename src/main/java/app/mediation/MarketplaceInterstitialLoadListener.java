/*
 * Completes a fetch-result future from Fyber Marketplace interstitial load callbacks. On success
 * it stores the loaded ad in the cached interstitial and completes the future with that cached ad.
 * On failure it logs the error and completes the future with a FetchFailure. The failure's reason
 * comes from MarketplaceSupport.toRequestFailure and its message from the load error.
 */
package app.mediation;

import static app.mediation.MarketplaceSupport.toRequestFailure;
import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.marketplace.fairbid.bridge.MarketplaceBridgeAd;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadError;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadListener;
import com.fyber.marketplace.fairbid.bridge.MarketplaceInterstitialAd;

public final class MarketplaceInterstitialLoadListener implements MarketplaceAdLoadListener {
    public final MarketplaceCachedInterstitialAd cachedInterstitialAd;
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public MarketplaceInterstitialLoadListener(
            MarketplaceCachedInterstitialAd marketplaceCachedInterstitialAd,
            SettableFuture<DisplayableFetchResult> fetchResult
    ) {
        Intrinsics.checkNotNullParameter(marketplaceCachedInterstitialAd, "cachedInterstitialAd");
        Intrinsics.checkNotNullParameter(fetchResult, "result");
        this.cachedInterstitialAd = marketplaceCachedInterstitialAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onAdLoaded(MarketplaceBridgeAd ad) {
        // The cast expects an interstitial: any other MarketplaceBridgeAd throws
        // ClassCastException, and a null ad passes the cast but fails the null check on the next
        // line.
        MarketplaceInterstitialAd interstitial = (MarketplaceInterstitialAd) ad;
        Intrinsics.checkNotNullParameter(interstitial, "ad");
        // The ad is stored before fetchResult completes, so anything reacting to the result finds
        // interstitialHolder already set.
        cachedInterstitialAd.interstitialHolder = interstitial;
        this.fetchResult.set(new DisplayableFetchResult(this.cachedInterstitialAd));
    }

    @Override
    public final void onLoadFailed(MarketplaceAdLoadError adLoadError) {
        Intrinsics.checkNotNullParameter(adLoadError, "adLoadError");
        Logger.error("MarketplaceInterstitialLoadListener - Failed to load Interstitial Ad from Fyber Marketplace. Error: " + adLoadError);
        // The reason and the message are both taken from the same load error, so the failure
        // matches the logged error.
        FetchFailure fetchFailure = new FetchFailure(
                toRequestFailure(adLoadError),
                adLoadError.getErrorMessage()
        );
        fetchResult.set(new DisplayableFetchResult(fetchFailure));
    }
}
