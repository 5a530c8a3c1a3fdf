/*
 * Unity Ads display for rewarded placements. It reports type REWARDED and log tag
 * "UnityAdsRewardedCachedAd", and it supplies a UnityRewardListener bound to this ad as its show
 * options. On close it makes sure the reward result is decided before the parent's close handling
 * runs.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.interceptors.unityads.UnityAdsInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class UnityAdsRewardedAd extends UnityAdDisplay {
    @Override
    public final void notifyClosed() {
        AdDisplay adDisplay = this.adDisplay;
        // If no reward result was set during the show, it is recorded as false, so a close never
        // leaves the reward future pending.
        if (!adDisplay.rewardListener.isDone()) {
            adDisplay.rewardListener.set(false);
        }

        super.notifyClosed();
    }

    @Override
    public final String getLogTag() {
        return "UnityAdsRewardedCachedAd";
    }

    @Override
    public final Constants.AdType getAdType() {
        return Constants.AdType.REWARDED;
    }

    @Override
    public final Function1 getShowOptions() {
        return new UnityRewardListener(this);
    }

    public UnityAdsRewardedAd(UnityAdsInterceptor metadataProvider, AdDisplay adDisplay, ActivityProvider activityProvider, String placementId) {
        // The null checks run after super, so the UnityAdDisplay constructor sees the arguments
        // first.
        super(metadataProvider, adDisplay, activityProvider, placementId);
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
    }

}
