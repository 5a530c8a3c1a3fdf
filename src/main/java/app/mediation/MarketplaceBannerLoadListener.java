package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import marketplace.BannerAdHolder;
import marketplace.MarketplaceAd;
import marketplace.MarketplaceLoadError;
import marketplace.MarketplaceLoadListener;

import app.divutil.DivUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each load callback completes the banner fetch future, either with the cached banner or with a
 * failure.
 */
public final class MarketplaceBannerLoadListener implements MarketplaceLoadListener {
    public final MarketplaceCachedBannerAd cachedBannerAd;
    public final SettableFuture result;

    public MarketplaceBannerLoadListener(MarketplaceCachedBannerAd marketplaceCachedBannerAd, SettableFuture<DisplayableFetchResult> settableFuture) {
        Intrinsics.checkNotNullParameter(marketplaceCachedBannerAd, "cachedBannerAd");
        Intrinsics.checkNotNullParameter(settableFuture, "result");
        this.cachedBannerAd = marketplaceCachedBannerAd;
        this.result = settableFuture;
    }

    @Override // marketplace.MarketplaceLoadListener
    public final void onAdLoaded(MarketplaceAd marketplaceAd) {
        // The cast runs before the null check. A non-banner ad fails with ClassCastException,
        // while a null ad passes the cast and is rejected by the check.
        BannerAdHolder bannerAd = (BannerAdHolder) marketplaceAd;
        Intrinsics.checkNotNullParameter(bannerAd, "ad");
        // The banner is attached to the cached ad before the future is set, because anything
        // listening on the future may read it at once.
        this.cachedBannerAd.bannerAd = bannerAd;
        DisplayableFetchResult success = new DisplayableFetchResult(this.cachedBannerAd);
        this.result.set(success);
    }

    @Override // marketplace.MarketplaceLoadListener
    public final void onLoadFailed(MarketplaceLoadError marketplaceLoadError) {
        Intrinsics.checkNotNullParameter(marketplaceLoadError, "error");
        Logger.error("MarketplaceBannerLoadListener - Failed to load Banner Ad from Fyber Marketplace. Error: " + marketplaceLoadError);
        // The error is mapped to a RequestFailure, and its message is carried alongside it in the
        // FetchFailure.
        RequestFailure failure = DivUtilsKt.toRequestFailure(marketplaceLoadError);
         FetchFailure fetchFailure = new FetchFailure(failure, marketplaceLoadError.message);
        DisplayableFetchResult failure2 = new DisplayableFetchResult(fetchFailure);

        this.result.set(failure2);
    }

}
