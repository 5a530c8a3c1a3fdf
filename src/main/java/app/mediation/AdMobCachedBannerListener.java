/*
 * Listens to an AdMob banner and passes its events to a cached banner ad and a fetch future. A
 * successful load completes the future with the cached banner as the displayable result. A failed
 * load reports the error to the banner and completes the future with a FetchFailure. Impressions
 * and clicks are only forwarded to the banner and leave the future alone.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobCachedBannerListener extends AdListener {

    public final AdMobCachedBannerAd cachedBannerAd;
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public AdMobCachedBannerListener(AdMobCachedBannerAd cachedBannerAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        Intrinsics.checkNotNullParameter(cachedBannerAd, "cachedBannerAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.cachedBannerAd = cachedBannerAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        cachedBannerAd.onShowError(loadAdError);
        // Translates the AdMob error code: 0 becomes INTERNAL, 1 CONFIGURATION_ERROR, 2
        // NETWORK_ERROR, 3 NO_FILL and any other code UNKNOWN. A code of 2 thus gives a
        // NETWORK_ERROR failure carrying the error's own message.
        DisplayableFetchResult result = new DisplayableFetchResult(new FetchFailure(Integer.valueOf(loadAdError.getCode()) == null ? RequestFailure.UNKNOWN : Integer.valueOf(loadAdError.getCode()) != 0 ? Integer.valueOf(loadAdError.getCode()) != 1 ? Integer.valueOf(loadAdError.getCode()) != 2 ? Integer.valueOf(loadAdError.getCode()) != 3 ? RequestFailure.UNKNOWN : RequestFailure.NO_FILL : RequestFailure.NETWORK_ERROR : RequestFailure.CONFIGURATION_ERROR : RequestFailure.INTERNAL, loadAdError.getMessage()));
        fetchResult.set(result);
    }

    @Override
    public final void onAdImpression() {
        AdMobCachedBannerAd bannerAd = cachedBannerAd;
        Logger.debug("AdMobCachedBannerAd - onImpression() triggered");
        bannerAd.onImpression();
    }

    @Override
    public final void onAdLoaded() {
        AdMobCachedBannerAd bannerAd = cachedBannerAd;
        Logger.debug("AdMobCachedBannerAd - onLoad() triggered");
        // The banner itself is the fetch result, and nothing else is called on it here, unlike the
        // failure, impression and click paths.
        DisplayableFetchResult result = new DisplayableFetchResult(bannerAd);
        fetchResult.set(result);
    }

    @Override
    public final void onAdClicked() {
        cachedBannerAd.onClick();
    }
}
