package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.lifecycle.AdDisplay;

import app.divutil.DivUtilsKt;

public final class VerveCachedAd2 extends VerveCachedRewardedAd {
    public VerveCachedAd2(
            AdFactory verveSDKAPIWrapper,
            Context context,
            String zoneId,
            AdDisplay adDisplay) {
        // Passes null as the fourth parent argument. The null checks run only after super, so a
        // null argument reaches the parent first.
        super(verveSDKAPIWrapper, context, zoneId, null, adDisplay);
        DivUtilsKt.checkNotNullParameter(verveSDKAPIWrapper, "verveSDKAPIWrapper");
        DivUtilsKt.checkNotNullParameter(context, "context");
        DivUtilsKt.checkNotNullParameter(zoneId, "zoneId");
        DivUtilsKt.checkNotNullParameter(adDisplay, "adDisplay");
    }

}
