/*
 * Verve interstitial cached ad that passes its factory, context and ids straight to
 * CachedInterstitialAd.
 */
package app.mediation;

import android.content.Context;

public final class VerveCachedAd extends CachedInterstitialAd {
    public VerveCachedAd(final AdFactory verveSDKAPIWrapper, final Context context,
                         final String zoneId, final String placementId) {
        super(verveSDKAPIWrapper, context, zoneId, placementId);
    }
}
