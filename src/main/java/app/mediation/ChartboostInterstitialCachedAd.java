/*
 * Wraps one Chartboost interstitial for a location so the mediation layer can test whether it is
 * available and show it. Every outcome goes through the AdDisplay fixed at construction.
 * Availability follows the SDK's own cached flag on the assigned interstitial. show() either
 * starts the SDK show or sends NOT_READY on the display event stream.
 * ChartboostInterstitialMetadataCallback completes the same AdDisplay's metadata listener.
 */
package app.mediation;

import com.chartboost.sdk.ads.Interstitial;
import com.fyber.fairbid.adtransparency.interceptors.chartboost.ChartboostInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * interstitial is assigned from outside this class. Until then isAvailable() is false and show()
 * reports NOT_READY. readyFuture starts unset.
 */
public final class ChartboostInterstitialCachedAd implements RewardedCachedAd {
    public final ChartboostInterceptor interceptor;
    public Interstitial interstitial;
    public final String location;
    public final AdDisplay adDisplay;
    public final SettableFuture readyFuture;

    /**
     * All three arguments must be non-null; checkNotNullParameter throws otherwise.
     */
    public ChartboostInterstitialCachedAd(String location, ChartboostInterceptor metadataProvider, AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.location = location;
        this.interceptor = metadataProvider;
        this.adDisplay = adDisplay;
        SettableFuture create = SettableFuture.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.readyFuture = create;
    }

    /**
     * Available only once an interstitial is assigned and reports itself cached.
     */
    @Override
    public final boolean isAvailable() {
        Interstitial interstitial = this.interstitial;
        // isCached() is asked on every call, so the answer follows the SDK's cache state rather
        // than a flag kept here. For example, an interstitial that is assigned but not yet cached
        // gives false.
        return interstitial != null && interstitial.isCached();
    }

    /**
     * Always returns the same adDisplay. When the ad cannot be shown, failure is signalled by a
     * NOT_READY event on its stream rather than by an exception.
     */
    @Override
    public final AdDisplay show() {
        Logger.debug("ChartboostInterstitialCachedAd - show() called");
        boolean available = isAvailable();
        AdDisplay adDisplay = this.adDisplay;
        if (available) {
            // The field is re-read and null-checked because it is not final and may change between
            // reads.
            Interstitial interstitial = this.interstitial;
            if (interstitial != null) {
                // No display event is sent on this path; only the failure path below writes to the
                // stream.
                interstitial.show();
                return adDisplay;
            }
        }
        Logger.error("ChartboostInterstitialCachedAd - Interstitial was not loaded");
        // Reached when nothing is cached and also when the field turned null between the two
        // reads, so callers get NOT_READY either way.
        adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        return adDisplay;
    }
}
