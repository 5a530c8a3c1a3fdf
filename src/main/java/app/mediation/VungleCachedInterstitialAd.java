/*
 * Wraps a Vungle interstitial identified by instanceId, with an optional placementId that switches
 * each SDK call to its two-argument form. isAvailable and show both branch on whether placementId
 * is null, so they always query and play the same target. show plays the ad with the shared
 * AdConfig and a fresh callback, or sends NOT_READY, and returns adDisplay either way.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.interceptors.vungle.VungleInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import kotlin.jvm.internal.Intrinsics;

public final class VungleCachedInterstitialAd extends VungleCachedAdBase {
    public final AdConfig adConfig;
    public final AdDisplay adDisplay;
    public final String instanceId;
    public final VungleInterceptor metadataProvider;
    /**
     * Not final and null unless assigned outside this class; null selects the single-argument
     * canPlayAd and playAd calls.
     */
    public String placementId;

    public VungleCachedInterstitialAd(String str, AdConfig adConfig, VungleInterceptor vungleInterceptor, AdDisplay adDisplay) {
        Intrinsics.checkNotNull(str, "instanceId");
        Intrinsics.checkNotNull(adConfig, "globalConfig");
        Intrinsics.checkNotNull(vungleInterceptor, "metadataProvider");
        Intrinsics.checkNotNull(adDisplay, "adDisplay");
        this.instanceId = str;
        this.adConfig = adConfig;
        this.metadataProvider = vungleInterceptor;
        this.adDisplay = adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        String str = this.placementId;
        String str2 = this.instanceId;
        return str == null ? Vungle.canPlayAd(str2) : Vungle.canPlayAd(str2, str);
    }

    @Override
    public final void load() {
        // Logs an onClick message and emits TRUE on adDisplay's click stream; no SDK call is made.
        Logger.debug("VungleCachedInterstitialAd - onClick() triggered");
        this.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("VungleCachedInterstitialAd - show() called");
        if (isAvailable()) {
            // A new callback is created for each show and bound to this ad.
            VungleCachedInterstitialCallback vungleCachedInterstitialCallback = new VungleCachedInterstitialCallback(this);
            String str = this.placementId;
            AdConfig adConfig = this.adConfig;
            String str2 = this.instanceId;
            if (str == null) {
                Vungle.playAd(str2, adConfig, vungleCachedInterstitialCallback);
            } else {
                Vungle.playAd(str2, str, adConfig, vungleCachedInterstitialCallback);
            }
        } else {
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        return this.adDisplay;
    }
}
