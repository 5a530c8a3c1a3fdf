/*
 * Verve banner ad that reuses the cached rewarded ad base unchanged and only adds argument checks.
 */
package app.mediation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.lifecycle.AdDisplay;

public final class VerveBannerAd extends VerveCachedRewardedAd {
    public VerveBannerAd(AdFactory verveSDKAPIWrapper, Context context, String zoneId, String placementId, AdDisplay adDisplay) {
        // The super call runs before the null checks, so the base constructor sees the arguments
        // first; placementId is not checked here.
        super(verveSDKAPIWrapper, context, zoneId, placementId, adDisplay);
        Intrinsics.checkNotNullParameter(verveSDKAPIWrapper, "verveSDKAPIWrapper");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
    }
}
