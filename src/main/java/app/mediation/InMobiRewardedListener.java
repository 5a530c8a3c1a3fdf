/*
 * Turns InMobi interstitial callbacks for a rewarded ad into the mediation layer's futures and
 * event streams. The load callbacks complete the fetch future passed in at construction, with
 * either the ad or a mapped failure. The display-phase callbacks write to the AdDisplay of the
 * wrapped InMobiRewardedAd. Clicks and display outcomes go to event streams, while billable
 * impression, reward and close set futures. On dismissal, the reward is set to false if it was not
 * already resolved, and only then is close set.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class InMobiRewardedListener extends InterstitialAdEventListener {

    /**
     * Owner of the label used in log lines and of the AdDisplay that every display-phase callback
     * feeds.
     */
    public final InMobiRewardedAd rewardedAd;
    /**
     * Resolved by exactly one of the two load callbacks, with the ad itself or a mapped failure.
     */
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public InMobiRewardedListener(InMobiRewardedAd rewardedAd,
                                  SettableFuture<DisplayableFetchResult> fetchResult) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.rewardedAd = rewardedAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public void onAdClicked(InMobiInterstitial inMobiInterstitial,
                            Map map) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        Intrinsics.checkNotNullParameter(map, "map");
        InMobiRewardedAd inMobiRewardedAd = this.rewardedAd;
        Logger.debug(inMobiRewardedAd.label + " - onClick() triggered");
        // Clicks are sent as stream events, unlike the billable impression, reward and close,
        // which are set on futures.
        inMobiRewardedAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        InMobiRewardedAd inMobiRewardedAd = this.rewardedAd;
        Logger.debug(inMobiRewardedAd.label + " - onClose() triggered");
        AdDisplay adDisplay = inMobiRewardedAd.adDisplay;
        // A dismissal without a prior onRewardsUnlocked resolves the reward as false; the isDone
        // check leaves a reward that was already granted untouched.
        if (!adDisplay.rewardListener.isDone()) {
            adDisplay.rewardListener.set(Boolean.FALSE);
        }
        // Close is set after the reward, so the reward future is already complete by the time
        // close listeners run.
        adDisplay.closeListener.set(Boolean.TRUE);
    }

    @Override
    public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        InMobiRewardedAd inMobiRewardedAd = this.rewardedAd;
        Logger.debug(inMobiRewardedAd.label + " - onShowError() triggered.");
        // A display failure is reported as an internal error with an internal request failure,
        // wrapped in a DisplayResult on the same stream that carries DisplayResult.SUCCESS.
        DisplayResult.Error error = new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "Ad Failed to Show", RequestFailure.INTERNAL);
        DisplayResult displayResult = new DisplayResult(error);
        inMobiRewardedAd.adDisplay.displayEventStream.sendEvent(displayResult);
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        Intrinsics.checkNotNullParameter(adMetaInfo, "adMetaInfo");
        InMobiRewardedAd inMobiRewardedAd = this.rewardedAd;
        Logger.debug(inMobiRewardedAd.label + " - onImpression() triggered");
        // The display success is signalled here; the billable impression is reported separately,
        // by onAdImpression.
        inMobiRewardedAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    @Override
    public void onAdImpression(InMobiInterstitial inMobiInterstitial) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        InMobiRewardedAd inMobiRewardedAd = this.rewardedAd;
        Logger.debug(inMobiRewardedAd.label + " - onBillableImpression() triggered");
        inMobiRewardedAd.adDisplay.billableImpressionListener.set(Boolean.TRUE);
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial,
                               InMobiAdRequestStatus inMobiAdRequestStatus) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        Intrinsics.checkNotNullParameter(inMobiAdRequestStatus, "inMobiAdRequestStatus");
        InMobiRewardedAd inMobiRewardedAd = this.rewardedAd;
        Logger.debug(inMobiRewardedAd.label + " - onFetchError() triggered - " + inMobiAdRequestStatus.getStatusCode() + " - " + inMobiAdRequestStatus.getMessage() + ".");
        // FetchResultMapper turns the InMobi status into a fetch failure, so the fetch future
        // resolves as failed instead of staying pending.
        DisplayableFetchResult displayableFetchResult = new DisplayableFetchResult(FetchResultMapper.toFetchFailure(inMobiAdRequestStatus));
        this.fetchResult.set(displayableFetchResult);
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        Intrinsics.checkNotNullParameter(adMetaInfo, "adMetaInfo");
        InMobiRewardedAd inMobiRewardedAd = this.rewardedAd;
        Logger.debug(inMobiRewardedAd.label + " - onLoad() triggered");
        // The wrapper itself is the displayable result, so the caller later shows this same
        // InMobiRewardedAd.
        DisplayableFetchResult displayableFetchResult = new DisplayableFetchResult(inMobiRewardedAd);
        this.fetchResult.set(displayableFetchResult);
    }

    @Override
    public void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map map) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        Intrinsics.checkNotNullParameter(map, "map");
        InMobiRewardedAd inMobiRewardedAd = this.rewardedAd;
        Logger.debug(inMobiRewardedAd.label + " - onCompletion() triggered");
        // Once the reward is granted here, a later dismissal finds the future done and does not
        // overwrite it with false.
        inMobiRewardedAd.adDisplay.rewardListener.set(Boolean.TRUE);
    }

}
