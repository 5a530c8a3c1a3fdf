package app.mediation;

import android.content.Context;

import app.divutil.DivUtilsKt;
import com.fyber.fairbid.common.lifecycle.AdDisplay;

/**
 * Banner ad built on the cached rewarded ad class; it adds only argument checks.
 */
public final class VerveBannerAd extends VerveCachedRewardedAd {
    public VerveBannerAd(AdFactory verveSDKAPIWrapper, Context context, String zoneId, String placementId, AdDisplay adDisplay) {
        super(verveSDKAPIWrapper, context, zoneId, placementId, adDisplay);
        // These checks run after super(), which Java requires to come first. placementId is not
        // checked.
        DivUtilsKt.checkNotNullParameter(verveSDKAPIWrapper, "verveSDKAPIWrapper");
        DivUtilsKt.checkNotNullParameter(context, "context");
        DivUtilsKt.checkNotNullParameter(zoneId, "zoneId");
        DivUtilsKt.checkNotNullParameter(adDisplay, "adDisplay");
    }
}
