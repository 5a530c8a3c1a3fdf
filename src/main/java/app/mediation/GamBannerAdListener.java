/*
 * Receives Google Ad Manager banner callbacks and routes them to two places. Clicks, impressions
 * and load errors go to the cached banner. The load outcome completes the fetch-result future:
 * onAdLoaded completes it with the cached banner as the displayable result, and onAdFailedToLoad
 * completes it with a FetchFailure mapped from the SDK error code.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class GamBannerAdListener extends AdListener {
    public final GamCachedBannerAd cachedBannerAd;
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public GamBannerAdListener(
            GamCachedBannerAd cachedBannerAd,
            SettableFuture<DisplayableFetchResult> fetchResult
    ) {
        Intrinsics.checkNotNullParameter(cachedBannerAd, "cachedBannerAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.cachedBannerAd = cachedBannerAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onAdClicked() {
        cachedBannerAd.onClick();
    }

    @Override
    public final void onAdImpression() {
        Logger.debug("GAMCachedBannerAd - onImpression() triggered");
        cachedBannerAd.onImpression();
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The cached banner is told about the error before the fetch future is completed, so it
        // has seen the failure by the time waiters on the future react.
        cachedBannerAd.onShowError(loadAdError);
        // Internal, invalid-request, network and no-fill codes map to INTERNAL,
        // CONFIGURATION_ERROR, NETWORK_ERROR and NO_FILL; any other code becomes UNKNOWN. The SDK
        // message is kept as the failure text, so a no-fill error yields FetchFailure(NO_FILL,
        // message).
        final FetchFailure fetchFailure = new FetchFailure(loadAdError.getCode() == AdRequest.ERROR_CODE_INTERNAL_ERROR ?
                RequestFailure.INTERNAL :
                loadAdError.getCode() == AdRequest.ERROR_CODE_INVALID_REQUEST ?
                        RequestFailure.CONFIGURATION_ERROR :
                        loadAdError.getCode() == AdRequest.ERROR_CODE_NETWORK_ERROR ?
                                RequestFailure.NETWORK_ERROR :
                                loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL ?
                                        RequestFailure.NO_FILL :
                                        RequestFailure.UNKNOWN, loadAdError.getMessage());
        fetchResult.set(new DisplayableFetchResult(fetchFailure));
    }

    @Override
    public final void onAdLoaded() {
        Logger.debug("GAMCachedBannerAd - onLoad() triggered");
        // Success completes the future with the cached banner object itself, not with a copy of it
        // or with the AdView.
        fetchResult.set(new DisplayableFetchResult(cachedBannerAd));
    }
}
