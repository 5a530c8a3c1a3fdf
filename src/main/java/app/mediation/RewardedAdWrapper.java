/*
 * Reuses the interstitial listener base for an Amazon rewarded ad and passes the adapter straight
 * to the superclass constructor.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdWrapper extends AdapterInterstitialListener {
    public RewardedAdWrapper(AmazonRewardedCachedAd amazonRewardedCachedAd) {
        super(amazonRewardedCachedAd);
        Intrinsics.checkNotNullParameter(amazonRewardedCachedAd, "rewardedAdapter");
    }
}
