/*
 * Represents one ironSource demand-only rewarded video instance, identified by instanceId, as a
 * cached ad. Availability is asked of the IronSource SDK on every call rather than stored. show
 * either reports NOT_READY through adDisplay, or registers this ad with the shared rewarded
 * listener and starts playback. It returns adDisplay in both cases, so callers follow the result
 * through its streams.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.interceptors.ironsource.IronSourceInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.ironsource.mediationsdk.IronSource;

import kotlin.jvm.internal.Intrinsics;

public final class IronSourceCachedRewardedAd extends IronSourceCachedAdBase {
    public final ActivityProvider activityProvider;
    public final AdDisplay adDisplay;
    public final String instanceId;
    public final IronSourceInterceptor metadataProvider;
    public final IronSourceRewardedListener rewardedListener;

    public IronSourceCachedRewardedAd(String str, ActivityProvider activityProvider, IronSourceRewardedListener ironSourceRewardedListener, IronSourceInterceptor ironSourceInterceptor, AdDisplay adDisplay) {
        Intrinsics.checkNotNull(str, "instance");
        Intrinsics.checkNotNull(activityProvider, "activityProvider");
        Intrinsics.checkNotNull(ironSourceRewardedListener, "rewardedListener");
        Intrinsics.checkNotNull(ironSourceInterceptor, "metadataProvider");
        Intrinsics.checkNotNull(adDisplay, "adDisplay");
        this.instanceId = str;
        this.activityProvider = activityProvider;
        this.rewardedListener = ironSourceRewardedListener;
        this.metadataProvider = ironSourceInterceptor;
        this.adDisplay = adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        return IronSource.isISDemandOnlyRewardedVideoAvailable(this.instanceId);
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("IronSourceCachedRewardedAd - show() called");
        String str = this.instanceId;
        // The SDK is queried again at show time instead of reusing an earlier isAvailable result.
        if (!IronSource.isISDemandOnlyRewardedVideoAvailable(str)) {
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        } else {
            IronSourceRewardedListener ironSourceRewardedListener = this.rewardedListener;
            ironSourceRewardedListener.getClass();
            Intrinsics.checkNotNull(str, "instance");
            // This ad goes into the listener's activeAds under its instance id before
            // showISDemandOnlyRewardedVideo, so the entry is already present when the SDK starts
            // the video.
            ironSourceRewardedListener.activeAds.put(str, this);
            IronSource.showISDemandOnlyRewardedVideo(str);
        }
        return this.adDisplay;
    }
}
