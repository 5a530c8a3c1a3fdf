/*
 * Adapts AdMob's full-screen and reward callbacks to an AdMobCachedRewardedAd. Each callback is
 * forwarded to the matching method on the cached ad. The reward callback instead sets the cached
 * ad's reward listener directly.
 */
package app.mediation;

import com.fyber.fairbid.internal.Logger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdCallback extends FullScreenContentCallback implements OnUserEarnedRewardListener {
    public final AdMobCachedRewardedAd rewardedVideoAd;

    public RewardedAdCallback(AdMobCachedRewardedAd rewardedVideoAd) {
        super();
        Intrinsics.checkNotNullParameter(rewardedVideoAd, "rewardedVideoAd");
        this.rewardedVideoAd = rewardedVideoAd;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        Intrinsics.checkNotNullParameter(reward, "rewardItem");
        Logger.debug("AdMobCachedRewardedAd - onCompletion() triggered");
        // Any earned reward sets the flag to true; the reward's type and amount are not read.
        this.rewardedVideoAd.adDisplay.rewardListener.set(Boolean.TRUE);
    }

    @Override
    public void onAdClicked() {
        this.rewardedVideoAd.onClick();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.rewardedVideoAd.onClose();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        this.rewardedVideoAd.onShowError(adError);
    }

    @Override
    public void onAdImpression() {
        // The SDK's impression maps to the billable impression. The showed-content callback below
        // maps to onImpression.
        this.rewardedVideoAd.onBillableImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.rewardedVideoAd.onImpression();
    }
}
