package app.mediation;

import app.divutil.DivUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import marketplace.MarketplaceAd;
import marketplace.MarketplaceLoadError;
import marketplace.MarketplaceLoadListener;
import marketplace.ads.MarketplaceInterstitial;

public final class MarketplaceInterstitialLoadListener implements MarketplaceLoadListener {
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
    public final void onLoad(MarketplaceAd ad) {
        // A non-interstitial ad fails this cast. A null ad passes the cast and is caught by the
        // check below.
        MarketplaceInterstitial interstitial = (MarketplaceInterstitial) ad;
        Intrinsics.checkNotNullParameter(interstitial, "ad");
        // The ad is stored before fetchResult completes, so anything reacting to the result finds
        // interstitialAd already set.
        cachedInterstitialAd.interstitialAd = interstitial;
        this.fetchResult.set(new DisplayableFetchResult(this.cachedInterstitialAd));
    }

    @Override
    public final void onLoadFailed(MarketplaceLoadError adLoadError) {
        Intrinsics.checkNotNullParameter(adLoadError, "adLoadError");
        Logger.error("MarketplaceInterstitialLoadListener - Failed to load Interstitial Ad from Fyber Marketplace. Error: " + adLoadError);
        // The marketplace error is converted to a RequestFailure, and its message is kept for the
        // fetch failure.
        FetchFailure fetchFailure = new FetchFailure(
                DivUtilsKt.toRequestFailure(adLoadError),
                adLoadError.message
        );
        fetchResult.set(new DisplayableFetchResult(fetchFailure));
    }
}
