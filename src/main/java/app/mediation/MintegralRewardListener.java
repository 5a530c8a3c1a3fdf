/*
 * Bridges Mintegral rewarded-video callbacks into a cached rewarded ad's display futures and event
 * streams, and into the fetch future supplied at construction. The load callbacks complete that
 * fetch future with either the ad itself or a failure. The show, click and close callbacks drive
 * the ad's AdDisplay, and an impression also requests metadata through the ad's metadata store.
 * Three callbacks have empty bodies and report nothing.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

public final class MintegralRewardListener implements RewardVideoListener {

    /**
     * Completed only by onVideoLoadSuccess or onVideoLoadFail.
     */
    public final SettableFuture fetchResult;
    public final MintegralCachedRewardedAd rewardedAd;

    public MintegralRewardListener(MintegralCachedRewardedAd rewardedAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        this.rewardedAd = rewardedAd;
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onAdClose(MBridgeIds idInfo, RewardInfo rewardInfo) {
        // A null RewardInfo counts as an incomplete view, so no reward is set to true.
        int completionView = (rewardInfo != null && rewardInfo.isCompleteView()) ? 1 : 0;
        if (completionView != 0) {
            MintegralCachedRewardedAd rewardedAd = this.rewardedAd;
            rewardedAd.getClass();
            Logger.debug("MintegralCachedRewardedAd - onCompletion() triggered");
            rewardedAd.display.rewardListener.set(true);
        }
        MintegralCachedRewardedAd rewardedAd = this.rewardedAd;
        rewardedAd.getClass();
        Logger.debug("MintegralCachedRewardedAd - onClose() triggered");
        AdDisplay display = rewardedAd.display;
        // The reward future is settled before the close future: a completed view has already set
        // it to true, and otherwise it is set to false here, so the reward outcome is known by the
        // time close completes.
        if (!display.rewardListener.isDone()) {
            display.rewardListener.set(false);
        }
        display.closeListener.set(true);
    }

    @Override
    public final void onAdShow(MBridgeIds idInfo) {
        MintegralCachedRewardedAd rewardedAd = this.rewardedAd;
        rewardedAd.getClass();
        Logger.debug("MintegralCachedRewardedAd - onImpression() triggered");
        // The impression success is published first, then metadata is requested for the REWARDED
        // instance, with the result going to a MintegralRewardedMetadataCallback for this ad.
        rewardedAd.display.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        rewardedAd.metadataStore.getMetadataForInstance(Constants.AdType.REWARDED, rewardedAd.instanceId, new MintegralRewardedMetadataCallback(rewardedAd));
    }

    @Override
    public final void onEndcardShow(MBridgeIds idInfo) {
    }

    /**
     * Does nothing; only onVideoLoadSuccess completes the fetch future.
     */
    @Override
    public final void onLoadSuccess(MBridgeIds idInfo) {
    }

    @Override
    public final void onShowFail(MBridgeIds idInfo, String str) {
        // A null message becomes an empty string for both the log line and the error result.
        String m = str == null ? "" : str;
        MintegralCachedRewardedAd rewardedAd = this.rewardedAd;
        rewardedAd.getClass();
        Logger.debug("MintegralCachedRewardedAd - onShowError() triggered - " + m + ".");
        // Show failures are always reported as INTERNAL_ERROR with RequestFailure.INTERNAL,
        // whatever the message, and the fetch future is left untouched.
        rewardedAd.display.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, m, RequestFailure.INTERNAL)));
    }

    @Override
    public final void onVideoAdClicked(MBridgeIds idInfo) {
        MintegralCachedRewardedAd rewardedAd = this.rewardedAd;
        rewardedAd.getClass();
        Logger.debug("MintegralCachedRewardedAd - onClick() triggered");
        rewardedAd.display.clickEventStream.sendEvent(true);
    }

    @Override
    public final void onVideoComplete(MBridgeIds idInfo) {
    }

    @Override
    public final void onVideoLoadFail(MBridgeIds idInfo, String str) {
        String m = str == null ? "" : str;
        MintegralCachedRewardedAd rewardedAd = this.rewardedAd;
        rewardedAd.getClass();
        Logger.debug("MintegralCachedRewardedAd - onFetchError() triggered - " + m + ".");
        // The failure reason is parsed from the message, with null treated as empty, but the
        // FetchFailure keeps the raw message, which may be null.
        DisplayableFetchResult fetchResult = new DisplayableFetchResult(new FetchFailure(MintegralFailures.parseRequestFailure(str == null ? "" : str), str));
        this.fetchResult.set(fetchResult);
    }

    @Override
    public final void onVideoLoadSuccess(MBridgeIds idInfo) {
        MintegralCachedRewardedAd rewardedAd = this.rewardedAd;
        rewardedAd.getClass();
        Logger.debug("MintegralCachedRewardedAd - onLoad() triggered");
        // The ad object itself is the displayable result, so the caller receives the same instance
        // whose display these callbacks later drive.
        DisplayableFetchResult fetchResult = new DisplayableFetchResult(rewardedAd);
        this.fetchResult.set(fetchResult);
    }
}
