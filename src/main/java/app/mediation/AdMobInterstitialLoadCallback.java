/*
 * Receives the outcome of an AdMob interstitial load and turns it into one DisplayableFetchResult
 * on the supplied future. Before doing so, it updates the cached ad so that the ad's state matches
 * the result.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdMobCachedInterstitialAd cachedAd;
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public AdMobInterstitialLoadCallback(AdMobCachedInterstitialAd cachedAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        this.cachedAd = cachedAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        RequestFailure requestFailure;
        // The cached ad is told about the failure before the future completes. Error codes map as
        // 0 to INTERNAL, 1 to CONFIGURATION_ERROR, 2 to NETWORK_ERROR and 3 to NO_FILL, with
        // anything else mapped to UNKNOWN. For example, code 3 fails the first three tests and
        // lands on NO_FILL.
        this.cachedAd.onFetchError(loadError);
        Integer valueOf = Integer.valueOf(loadError.getCode());
        if (valueOf == null || valueOf.intValue() != 0) {
            if (valueOf == null || valueOf.intValue() != 1) {
                if (valueOf == null || valueOf.intValue() != 2) {
                    if (valueOf == null || valueOf.intValue() != 3) {
                        requestFailure = RequestFailure.UNKNOWN;
                    } else {
                        requestFailure = RequestFailure.NO_FILL;
                    }
                } else {
                    requestFailure = RequestFailure.NETWORK_ERROR;
                }
            } else {
                requestFailure = RequestFailure.CONFIGURATION_ERROR;
            }
        } else {
            requestFailure = RequestFailure.INTERNAL;
        }
        // The failure keeps the network's own message alongside the mapped category.
        DisplayableFetchResult result = new DisplayableFetchResult(new FetchFailure(requestFailure, loadError.getMessage()));
        this.fetchResult.set(result);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored in the cached wrapper before it is published, so whoever reads the
        // future gets a wrapper that already holds the loaded ad.
        this.cachedAd.onLoad(interstitialAd);
        DisplayableFetchResult result = new DisplayableFetchResult(this.cachedAd);
        this.fetchResult.set(result);
    }
}
