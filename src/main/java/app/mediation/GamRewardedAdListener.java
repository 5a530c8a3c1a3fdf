/*
 * Forwards the mobile-ads SDK's full-screen and reward callbacks for one rewarded ad to the
 * matching methods of the cached rewarded ad it wraps.
 */
package app.mediation;

import com.fyber.fairbid.internal.Logger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class GamRewardedAdListener extends FullScreenContentCallback implements OnUserEarnedRewardListener {

    public final GamCachedRewardedAd rewardedVideoAd;

    public GamRewardedAdListener(GamCachedRewardedAd rewardedVideoAd) {
        super();
        this.rewardedVideoAd = rewardedVideoAd;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.rewardedVideoAd.onShowError(adError);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        GamCachedRewardedAd ad = this.rewardedVideoAd;
        Logger.debug("GAMCachedRewardedAd - onCompletion() triggered");
        // The reward is reported by setting the ad display's rewardListener to TRUE. No other
        // callback here sets it.
        ad.adDisplay.rewardListener.set(Boolean.TRUE);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdClicked() {
        this.rewardedVideoAd.onClick();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        this.rewardedVideoAd.onClose();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdImpression() {
        // The SDK's impression callback is treated as the billable impression.
        this.rewardedVideoAd.onBillableImpression();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        // Showing the full-screen content counts as the plain impression, separate from the
        // billable one above.
        this.rewardedVideoAd.onImpression();
    }
}
