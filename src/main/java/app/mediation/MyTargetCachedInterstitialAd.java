/*
 * Cached myTarget interstitial that builds its InterstitialAd lazily, on first access, through a
 * factory given the slot id and this instance. show() displays that ad and returns the AdDisplay
 * supplied at construction. isAvailable always reports true.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.Logger;
import com.my.target.ads.InterstitialAd;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MyTargetCachedInterstitialAd extends AbstractCachedAd {
    public final Context context;
    public final AdDisplay adDisplay;
    public final Lazy interstitialAd;

    public MyTargetCachedInterstitialAd(int slotId, Context context, AdDisplay adDisplay) {
        super();
        this.context = context;
        this.adDisplay = adDisplay;
        interstitialAd = LazyKt.lazy(new MyTargetInterstitialFactory(slotId, this));
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("MyTargetCachedInterstitialAd - show() called");
        // If nothing has read the lazy value before, this call creates the interstitial first.
        getInterstitialAd().show();
        return adDisplay;
    }

    public final InterstitialAd getInterstitialAd() {
        return (InterstitialAd) interstitialAd.getValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
