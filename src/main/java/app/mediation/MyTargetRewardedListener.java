package app.mediation;

import androidx.annotation.NonNull;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;

/**
 * Bridges myTarget rewarded callbacks to the cached ad's AdDisplay streams and to the fetch
 * future.
 */
public final class MyTargetRewardedListener implements RewardedAd.RewardedAdListener {

    public final MyTargetCachedRewardedAd rewardedAd;
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    /**
     * @param rewardedAd  instance of {@link MyTargetCachedRewardedAd} for which {@link MyTargetRewardedListener} is going to be created.
     * @param fetchResult Settable {@link SettableFuture} to complete with {@link DisplayableFetchResult} instance
     */
    public MyTargetRewardedListener(@NonNull MyTargetCachedRewardedAd rewardedAd,
                                    @NonNull SettableFuture<DisplayableFetchResult> fetchResult) {
        this.rewardedAd = rewardedAd;
        this.fetchResult = fetchResult;
    }

    /**
     * Called when user has clicked on a rewarded ad
     *
     * @param ad rewarded ad instance
     */
    @Override
    public final void onClick(@NonNull RewardedAd ad) {
        MyTargetCachedRewardedAd rewardedAd = this.rewardedAd;
        Logger.debug("MyTargetCachedRewardedAd - onClick() triggered");
        rewardedAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    /**
     * Called when user closes rewarded ad
     *
     * @param ad rewarded ad instance
     */
    @Override
    public final void onDismiss(@NonNull RewardedAd ad) {
        MyTargetCachedRewardedAd rewardedAd = this.rewardedAd;
        Logger.debug("MyTargetCachedRewardedAd - onClose() triggered");
        AdDisplay adDisplay = rewardedAd.adDisplay;
        // The reward is resolved false on dismiss only if it is still unset, so a view already
        // rewarded keeps its true result.
        if (!adDisplay.rewardListener.isDone()) {
            adDisplay.rewardListener.set(Boolean.FALSE);
        }
        // Order matters: the reward is settled and the ad destroyed before close is signalled.
        // Close observers therefore always see a final reward result.
        rewardedAd.getRewardedAd().destroy();
        adDisplay.closeListener.set(Boolean.TRUE);
    }

    /**
     * Called when rewarded ad is shown on screen
     *
     * @param ad rewarded ad instance
     */
    @Override
    public final void onDisplay(@NonNull RewardedAd ad) {
        MyTargetCachedRewardedAd rewardedAd = this.rewardedAd;
        Logger.debug("MyTargetCachedRewardedAd - onImpression() triggered");
        rewardedAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    /**
     * Called when rewarded ad is loaded
     *
     * @param ad rewarded ad instance
     */
    @Override
    public final void onLoad(@NonNull RewardedAd ad) {
        MyTargetCachedRewardedAd rewardedAd = this.rewardedAd;
        Logger.debug("MyTargetCachedRewardedAd - onLoad() triggered");
        DisplayableFetchResult result = new DisplayableFetchResult(rewardedAd);
        // Loading completes the fetch with a result wrapping the cached ad, not the myTarget ad
        // object.
        fetchResult.set(result);
    }

    /**
     * Called when no ad is loaded, for no fill or a load error
     *
     * @param reason the reason given by myTarget
     * @param ad     rewarded ad instance
     */
    @Override
    public final void onNoAd(@NonNull String reason, @NonNull RewardedAd ad) {
        fetchResult.set(new DisplayableFetchResult(new FetchFailure(RequestFailure.NO_FILL, reason)));
    }

    /**
     * Called on completion of user watching rewarded ad
     *
     * @param reward reward type
     * @param ad     rewarded ad instance
     */
    @Override
    public final void onReward(@NonNull Reward reward, @NonNull RewardedAd ad) {
        MyTargetCachedRewardedAd rewardedAd = this.rewardedAd;
        Logger.debug("MyTargetCachedRewardedAd - onCompletion() triggered with reward type " + reward.type);
        // The reward is set true on completion, whatever the reward type.
        rewardedAd.adDisplay.rewardListener.set(Boolean.TRUE);
    }
}
