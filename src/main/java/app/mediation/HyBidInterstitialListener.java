package app.mediation;

import app.divutil.DivUtilsKt;
import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd;

public final class HyBidInterstitialListener implements HyBidInterstitialAd.Listener {
    /**
     * Both arguments are only null-checked; the listener keeps no reference to either of them.
     */
    public HyBidInterstitialListener(RewardedCachedAd interstitialTPNAdapter, VerveErrorHelper verveErrorHelper) {
        DivUtilsKt.checkNotNullParameter(interstitialTPNAdapter, "interstitialTPNAdapter");
        DivUtilsKt.checkNotNullParameter(verveErrorHelper, "verveErrorHelper");
    }

}
