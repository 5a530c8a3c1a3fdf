/*
 * Load callback for an AdMob rewarded ad that completes a fetch future. A failure is first
 * reported to the cached ad, then its error code is mapped to a RequestFailure inside a
 * FetchFailure. A success hands the RewardedAd to the cached ad and completes the future with that
 * cached ad.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final SettableFuture fetchResult;
    public final AdMobCachedRewardedAd cachedAd;

    public RewardedLoadCallback(AdMobCachedRewardedAd cachedAd, SettableFuture fetchResult) {
        Intrinsics.checkNotNullParameter(cachedAd, "cachedAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.fetchResult = fetchResult;
        this.cachedAd = cachedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Integer code;
        Intrinsics.checkNotNullParameter(adError, "adError");
        // The cached ad hears about the failure before the future completes.
        this.cachedAd.onFetchError(adError);
        // AdMob error code: 0 internal, 1 invalid request, 2 network, 3 no fill
        int i = (code = adError.getCode()) != null && code.intValue() == 0 ? 4 :
                code != null && code.intValue() == 1 ? 3 :
                        code != null && code.intValue() == 2 ? 2 :
                                code != null && code.intValue() == 3 ? 1 : 0;

        // The mapping goes through i in two steps. For example, code 2 gives i = 2 and then
        // NETWORK_ERROR; code 0 gives i = 4 and then INTERNAL; any other code gives i = 0 and then
        // UNKNOWN. The AdMob message is kept as the failure text.
        this.fetchResult.set(new DisplayableFetchResult(new FetchFailure(i == 1 ? RequestFailure.NO_FILL :
                i == 2 ? RequestFailure.NETWORK_ERROR :
                        i == 3 ? RequestFailure.CONFIGURATION_ERROR :
                                i == 4 ? RequestFailure.INTERNAL : RequestFailure.UNKNOWN,
                adError.getMessage())));
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        AdMobCachedRewardedAd cached = this.cachedAd;
        // onLoad runs before set, so code waiting on the future gets the cached ad only after it
        // has received the RewardedAd.
        cached.onLoad(rewardedAd);
        this.fetchResult.set(new DisplayableFetchResult(cached));
    }
}
