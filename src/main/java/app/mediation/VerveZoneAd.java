/*
 * Cached Verve interstitial for one zone. It passes the wrapper, context and zoneId to
 * CachedInterstitialAd with null as the fourth argument.
 */
package app.mediation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class VerveZoneAd extends CachedInterstitialAd {
    public VerveZoneAd(AdFactory verveSDKAPIWrapper, Context context, String zoneId) {
        super(verveSDKAPIWrapper, context, zoneId, null);
        Intrinsics.checkNotNullParameter(verveSDKAPIWrapper, "verveSDKAPIWrapper");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
    }

}
