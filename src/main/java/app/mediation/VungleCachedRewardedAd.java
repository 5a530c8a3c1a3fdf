/*
 * Wraps one Vungle rewarded placement for display. isAvailable asks the Vungle SDK whether the
 * placement, or the placement with subPlacement when set, can play. show either plays it with a
 * RewardedVideoPlayCallback tied to this object or reports NOT_READY. Either way show returns the
 * shared AdDisplay, through which callers observe clicks and display results.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.interceptors.vungle.VungleInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class VungleCachedRewardedAd extends BaseCachedAd {
    public final String instanceId;
    public final AdConfig adConfig;
    public final VungleInterceptor metadataProvider;
    public final AdDisplay adDisplay;
    /**
     * Null means the plain placement is used; when set, both the availability checks and playback
     * pass it to Vungle.
     */
    public String subPlacement;

    public VungleCachedRewardedAd(String instanceId, AdConfig globalConfig, VungleInterceptor metadataProvider, AdDisplay adDisplay) {
        this.instanceId = instanceId;
        this.adConfig = globalConfig;
        this.metadataProvider = metadataProvider;
        this.adDisplay = adDisplay;
    }

    @Override
    public void onClick() {
        Logger.debug("VungleCachedRewardedVideoAd - onClick() triggered");
        this.adDisplay.clickEventStream.sendEvent(true);
    }

    @Override
    public boolean isAvailable() {
        return this.subPlacement == null ? Vungle.canPlayAd(this.instanceId) : Vungle.canPlayAd(this.instanceId, this.subPlacement);
    }

    @Override
    public AdDisplay show() {
        Logger.debug("VungleCachedRewardedVideoAd - show() called");
        // Availability is rechecked at show time, so an ad that is no longer playable yields
        // NOT_READY on the display stream instead of a play call.
        if (!this.isAvailable()) {
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        } else {
            RewardedVideoPlayCallback callback = new RewardedVideoPlayCallback(this);
            if (this.subPlacement == null) {
                Vungle.playAd(this.instanceId, this.adConfig, callback);
            } else {
                Vungle.playAd(this.instanceId, this.subPlacement, this.adConfig, callback);
            }
        }

        return this.adDisplay;
    }

}
