/*
 * HyBid interstitial listener whose constructor only null-checks the adapter and error helper and
 * keeps neither.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd;

public final class HyBidInterstitialListener implements HyBidInterstitialAd.Listener {
    public HyBidInterstitialListener(RewardedCachedAd interstitialTPNAdapter, VerveErrorHelper verveErrorHelper) {
        Intrinsics.checkNotNullParameter(interstitialTPNAdapter, "interstitialTPNAdapter");
        Intrinsics.checkNotNullParameter(verveErrorHelper, "verveErrorHelper");
    }

}
