/*
 * Cached Ogury interstitial whose SDK ad object is created lazily, on the first getAd() call, by
 * an OguryInterstitialAdCreator built from the wrapper, context and ad unit id. isAvailable and
 * show both go through getAd, so whichever runs first creates the ad. show returns the AdDisplay
 * passed to the base class.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.Logger;
import com.ogury.ed.OguryInterstitialAd;

public final class OguryInterstitialCachedAd extends OguryCachedAdBase implements RewardedCachedAd {
    public final Lazy lazyOguryAd;
    public final SettableFuture loadFuture;

    public OguryInterstitialCachedAd(MainHandler oguryAPIWrapper, final String adUnitId, Context context, AdDisplay adDisplay) {
        super(adUnitId, context, adDisplay);
        Intrinsics.checkNotNullParameter(oguryAPIWrapper, "oguryAPIWrapper");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        SettableFuture create = SettableFuture.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.loadFuture = create;

        // Kotlin's lazy with no mode argument synchronizes initialisation, so concurrent first
        // calls still create exactly one ad.
        this.lazyOguryAd = LazyKt.lazy(new OguryInterstitialAdCreator(oguryAPIWrapper, context, adUnitId));
    }

    @Override
    public final boolean isAvailable() {
        Logger.debug("OguryCachedInterstitialAd - isAvailable() called");
        // Availability is whatever the Ogury ad reports as loaded.
        return getAd().isLoaded();
    }

    @Override
    public final AdDisplay show() {
        getAd().show();
        Logger.debug("OguryCachedInterstitialAd - show() called");
        return this.adDisplay;
    }

    public final OguryInterstitialAd getAd() {
        // The cast holds only if the creator returns an OguryInterstitialAd; any other type throws
        // ClassCastException here.
        return (OguryInterstitialAd) this.lazyOguryAd.getValue();
    }
}
