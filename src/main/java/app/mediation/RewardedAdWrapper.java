package app.mediation;

import app.divutil.DivUtilsKt;

public final class RewardedAdWrapper extends AdapterInterstitialListener {
    /**
     * The null check runs after super, so the superclass has already received the argument.
     */
    public RewardedAdWrapper(AmazonRewardedCachedAd amazonRewardedCachedAd) {
        super(amazonRewardedCachedAd);
        DivUtilsKt.checkNotNullParameter(amazonRewardedCachedAd, "rewardedAdapter");
    }
}
