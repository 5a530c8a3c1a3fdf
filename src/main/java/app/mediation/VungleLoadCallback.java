/*
 * Turns Vungle load callbacks into the value of a SettableFuture. A successful load sets a
 * DisplayableFetchResult wrapping the cached interstitial. An error sets one wrapping a
 * FetchFailure built from the mapped RequestFailure and the exception message. Both paths write a
 * debug log line before setting the future.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static app.mediation.VungleSupport.toRequestFailure;

public final class VungleLoadCallback implements LoadAdCallback {
    public final VungleCachedInterstitialAd interstitialAd;
    public final SettableFuture fetchResult;

    public VungleLoadCallback(final VungleCachedInterstitialAd interstitialAd,
                              final SettableFuture<DisplayableFetchResult> fetchResult) {
        checkNotNullParameter(interstitialAd, "interstitialAd");
        checkNotNullParameter(fetchResult, "fetchResult");
        this.interstitialAd = interstitialAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onAdLoad(final String id) {
        // A null id makes the parameter check throw before anything is logged or set, so the
        // future stays unset.
        checkNotNullParameter(id, "id");
        final var interstitialAd = this.interstitialAd;
        interstitialAd.getClass();
        Logger.debug("VungleCachedInterstitialAd - onLoad() triggered");
        final var result = new DisplayableFetchResult(interstitialAd);
        this.fetchResult.set(result);
    }

    @Override
    public final void onError(final String id, final VungleException exception) {
        checkNotNullParameter(id, "id");
        checkNotNullParameter(exception, "exception");
        final var interstitialAd = this.interstitialAd;
        interstitialAd.getClass();
        Logger.debug("VungleCachedInterstitialAd - onFetchError() triggered - id: " + id + " - message: " + exception.getLocalizedMessage() + ".");
        final var loadCallback = this.fetchResult;
        // toRequestFailure in VungleSupport picks the failure reason. The log line uses
        // getLocalizedMessage, while the FetchFailure stores getMessage.
        final var displayableFetchResult = new DisplayableFetchResult(new FetchFailure(toRequestFailure(exception), exception.getMessage()));
        loadCallback.set(displayableFetchResult);
    }
}
