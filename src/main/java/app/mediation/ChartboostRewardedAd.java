/*
 * Wraps a Chartboost Rewarded ad behind CachedAd. It is available only when an ad object is held
 * and reports itself cached, and show either starts that ad or emits NOT_READY on the shared
 * AdDisplay.
 */
package app.mediation;

import com.chartboost.sdk.ads.Rewarded;
import com.fyber.fairbid.adtransparency.interceptors.chartboost.ChartboostInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

public final class ChartboostRewardedAd implements ChartboostCachedAd {
    public final AdDisplay adDisplay;
    public final SettableFuture<DisplayableFetchResult> future;
    public final String location;
    public final ChartboostInterceptor metadataProvider;
    public Rewarded rewarded;

    public ChartboostRewardedAd(String location, ChartboostInterceptor metadataProvider, AdDisplay adDisplay) {
        this.location = location;
        this.metadataProvider = metadataProvider;
        this.adDisplay = adDisplay;
        // Each instance gets its own fresh future for its fetch result.
        SettableFuture<DisplayableFetchResult> create = SettableFuture.create();
        this.future = create;
    }

    @Override // com.fyber.fairbid.mediation.abstr.CachedAd
    public boolean isAvailable() {
        Rewarded rewarded = this.rewarded;
        return rewarded != null && rewarded.isCached();
    }

    @Override // com.fyber.fairbid.mediation.abstr.CachedAd
    public AdDisplay show() {
        Logger.debug("ChartboostRewardedCachedAd - show() called");
        if (isAvailable()) {
            Rewarded rewarded = this.rewarded;
            // The field is read again into a local before show is called, so the call works on a
            // single reference.
            if (rewarded != null) {
                rewarded.show();
                return this.adDisplay;
            }
        }
        Logger.error("ChartboostInterstitialCachedAd - Rewarded was not loaded");
        // Reached when no ad is held or the held ad is not cached yet. The AdDisplay is still
        // returned, so callers get a handle on both paths.
        this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        return this.adDisplay;
    }
}
