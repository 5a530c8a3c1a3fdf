/*
 * Connects a marketplace banner load to a SettableFuture. On load, it stores the banner holder on
 * the cached banner and completes the future with a success result wrapping that cached banner. On
 * failure, it logs the error, maps it to a RequestFailure and completes the future with a failure
 * that carries the error message.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import marketplace.BannerAdHolder;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadError;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadListener;
import com.fyber.marketplace.fairbid.bridge.MarketplaceBridgeAd;

import kotlin.jvm.internal.Intrinsics;

public final class MarketplaceBannerLoadListener implements MarketplaceAdLoadListener {
    public final MarketplaceCachedBannerAd cachedBannerAd;
    public final SettableFuture result;

    public MarketplaceBannerLoadListener(MarketplaceCachedBannerAd marketplaceCachedBannerAd, SettableFuture<DisplayableFetchResult> settableFuture) {
        Intrinsics.checkNotNullParameter(marketplaceCachedBannerAd, "cachedBannerAd");
        Intrinsics.checkNotNullParameter(settableFuture, "result");
        this.cachedBannerAd = marketplaceCachedBannerAd;
        this.result = settableFuture;
    }

    @Override // com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadListener
    public final void onAdLoaded(MarketplaceBridgeAd marketplaceAd) {
        // The loaded ad must be a BannerAdHolder; any other MarketplaceBridgeAd subtype throws
        // ClassCastException before the future is touched.
        BannerAdHolder bannerAd = (BannerAdHolder) marketplaceAd;
        Intrinsics.checkNotNullParameter(bannerAd, "ad");
        // The holder is stored before the future is set, so anything waiting on the future finds
        // the cached banner already holding the ad.
        this.cachedBannerAd.bannerHolder = bannerAd;
        DisplayableFetchResult success = new DisplayableFetchResult(this.cachedBannerAd);
        this.result.set(success);
    }

    @Override // com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadListener
    public final void onLoadFailed(MarketplaceAdLoadError marketplaceLoadError) {
        Intrinsics.checkNotNullParameter(marketplaceLoadError, "error");
        Logger.error("MarketplaceBannerLoadListener - Failed to load Banner Ad from Fyber Marketplace. Error: " + marketplaceLoadError);
        // The failure kind comes from MarketplaceSupport.toRequestFailure, and the marketplace
        // error message becomes the FetchFailure's message.
        RequestFailure failure = MarketplaceSupport.toRequestFailure(marketplaceLoadError);
         FetchFailure fetchFailure = new FetchFailure(failure, marketplaceLoadError.getErrorMessage());
        DisplayableFetchResult failure2 = new DisplayableFetchResult(fetchFailure);

        this.result.set(failure2);
    }

}
