/*
 * Completes a fetch future for one Vungle banner. A successful load sets a result that wraps the
 * banner ad. An error sets a result that wraps a fetch failure built from the Vungle exception. In
 * both cases the future gets a value, never an exception, so waiters must check which kind of
 * result arrived.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import kotlin.jvm.internal.Intrinsics;

public final class VungleBannerLoadCallback implements LoadAdCallback {
    public final VungleCachedBannerAd bannerAd;
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public VungleBannerLoadCallback(VungleCachedBannerAd bannerAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        Intrinsics.checkNotNullParameter(bannerAd, "bannerAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.bannerAd = bannerAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public void onAdLoad(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        VungleCachedBannerAd ad = this.bannerAd;
        ad.getClass();
        Logger.debug("VungleCachedBannerAd - onLoad() triggered");
        this.fetchResult.set(new DisplayableFetchResult(ad));
    }

    @Override
    public void onError(String id, VungleException exception) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(exception, "exception");
        VungleCachedBannerAd ad = this.bannerAd;
        ad.getClass();
        Logger.debug("VungleCachedBannerAd - onFetchError() triggered - id: " + id + " - message: " + exception.getLocalizedMessage() + ".");
        // The failure reason comes from VungleSupport.toRequestFailure. The failure text uses
        // getMessage, while the log line above uses the localized message.
        this.fetchResult.set(new DisplayableFetchResult(new FetchFailure(VungleSupport.toRequestFailure(exception), exception.getMessage())));
    }
}
