/*
 * Receives the Ad Manager interstitial load callback and completes a fetch future with its
 * outcome. On success the loaded ad is handed to the cached ad, and that cached ad becomes the
 * displayable result. On failure the cached ad is told of the error and the future gets a
 * FetchFailure. Each callback updates the cached ad before setting the future, so anyone waiting
 * on the future sees the cached ad already updated.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AdManagerInterstitialLoadListener extends AdManagerInterstitialAdLoadCallback {

    public final GamCachedInterstitialAd cachedAd;
    public final SettableFuture fetchFuture;

    public AdManagerInterstitialLoadListener(GamCachedInterstitialAd cachedAd, SettableFuture fetchResult) {
        Intrinsics.checkNotNullParameter(cachedAd, "cachedAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.cachedAd = cachedAd;
        this.fetchFuture = fetchResult;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        Intrinsics.checkNotNullParameter(loadError, "loadError");
        cachedAd.onFetchError(loadError);
        // Maps the load error code to a RequestFailure: 0 to INTERNAL, 1 to CONFIGURATION_ERROR, 2
        // to NETWORK_ERROR, 3 to NO_FILL and anything else to UNKNOWN. For example, code 3 gives a
        // NO_FILL failure carrying the error's message.
        DisplayableFetchResult result = new DisplayableFetchResult(new FetchFailure(Integer.valueOf(loadError.getCode()) == null ? RequestFailure.UNKNOWN : Integer.valueOf(loadError.getCode()) != 0 ? Integer.valueOf(loadError.getCode()) != 1 ? Integer.valueOf(loadError.getCode()) != 2 ? Integer.valueOf(loadError.getCode()) != 3 ? RequestFailure.UNKNOWN : RequestFailure.NO_FILL : RequestFailure.NETWORK_ERROR : RequestFailure.CONFIGURATION_ERROR : RequestFailure.INTERNAL, loadError.getMessage()));
        fetchFuture.set(result);
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd adManagerInterstitialAd) {
        Intrinsics.checkNotNullParameter(adManagerInterstitialAd, "adManagerInterstitialAd");
        cachedAd.onLoad(adManagerInterstitialAd);
        DisplayableFetchResult result = new DisplayableFetchResult(cachedAd);
        fetchFuture.set(result);
    }
}
