/*
 * Rewarded ad created from a zone id. The wrapper, context, zone id and ad display go straight to
 * VerveCachedRewardedAd, with null in the fourth position. It adds no state or methods, and all
 * four arguments must be non-null.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.lifecycle.AdDisplay;

import kotlin.jvm.internal.Intrinsics;

public final class VerveZoneRewardedAd extends VerveCachedRewardedAd {
    public VerveZoneRewardedAd(
            AdFactory verveSDKAPIWrapper,
            Context context,
            String zoneId,
            AdDisplay adDisplay) {
        // Passes null as the fourth parent argument. The null checks run only after super, so a
        // null argument reaches the parent first.
        super(verveSDKAPIWrapper, context, zoneId, null, adDisplay);
        Intrinsics.checkNotNullParameter(verveSDKAPIWrapper, "verveSDKAPIWrapper");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
    }

}
