package app.mediation;

import android.content.Context;

import app.divutil.DivUtilsKt;

/**
 * Interstitial ad for a Verve zone; the superclass receives null as its last argument.
 */
public final class VerveZoneAd extends CachedInterstitialAd {
    public VerveZoneAd(AdFactory verveSDKAPIWrapper, Context context, String zoneId) {
        super(verveSDKAPIWrapper, context, zoneId, null);
        // These checks run only after the superclass constructor has already received the
        // arguments.
        DivUtilsKt.checkNotNullParameter(verveSDKAPIWrapper, "verveSDKAPIWrapper");
        DivUtilsKt.checkNotNullParameter(context, "context");
        DivUtilsKt.checkNotNullParameter(zoneId, "zoneId");
    }

}
