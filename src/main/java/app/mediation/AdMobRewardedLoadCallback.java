/*
 * Bridges Google Mobile Ads rewarded loading into the mediation fetch flow. One callback object is
 * handed to the loader, and whichever of its two methods fires records the outcome on the shared
 * cached ad. It then settles the fetch future with either that ad or a FetchFailure.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdMobCachedRewardedAd cachedAd;
    public final SettableFuture fetchResult;

    public AdMobRewardedLoadCallback(AdMobCachedRewardedAd cachedAd, SettableFuture fetchResult) {
        super();
        this.cachedAd = cachedAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The cached ad is notified before the future is settled, the same order used in
        // onAdLoaded.
        this.cachedAd.onFetchError(loadAdError);
        int code = loadAdError.getCode();
        // Maps the loader's error code to a RequestFailure: codes 0 to 3 each get their own value,
        // and anything else, e.g. 7, becomes UNKNOWN.
        RequestFailure failure;
        if (code == 0) {
            failure = RequestFailure.INTERNAL;
        } else if (code == 1) {
            failure = RequestFailure.CONFIGURATION_ERROR;
        } else if (code == 2) {
            failure = RequestFailure.NETWORK_ERROR;
        } else if (code == 3) {
            failure = RequestFailure.NO_FILL;
        } else {
            failure = RequestFailure.UNKNOWN;
        }
        this.fetchResult.set(new DisplayableFetchResult(
                new FetchFailure(
                        failure,
                        loadAdError.getMessage()
                )
        ));
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // The loaded ad is stored first, so the result that unblocks waiting callers already
        // carries it.
        this.cachedAd.onLoad(rewardedAd);
        this.fetchResult.set(new DisplayableFetchResult(this.cachedAd));
    }
}
