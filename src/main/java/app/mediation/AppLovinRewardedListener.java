/*
 * Turns AppLovin's load, click, display, video and reward callbacks for one cached rewarded ad
 * into that ad's futures and event streams. The load outcome goes to cachedAd.fetchFuture:
 * adReceived sets a result wrapping the ad, and failedToReceiveAd sets one wrapping a
 * FetchFailure. While the ad is shown, clicks and display success go to the adDisplay event
 * streams. userRewardVerified and videoPlaybackEnded only record flags, and adHidden later
 * combines them into the reward result before completing closeListener. userRewardRejected sets
 * the reward result to false directly.
 */
package app.mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.fairbid.sdk.mediation.adapter.applovin.AppLovinAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinRewardedListener implements AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdVideoPlaybackListener, AppLovinAdRewardListener, AppLovinAdLoadListener {
    public final ApplovinRewardedCachedAd cachedAd;
    /**
     * Set to true by userRewardVerified and never cleared in this class; read only by adHidden.
     */
    public boolean rewardVerified;
    /**
     * Holds the fullyWatched flag from the latest videoPlaybackEnded call; percentViewed is
     * ignored.
     */
    public boolean videoEnded;

    public AppLovinRewardedListener(ApplovinRewardedCachedAd cachedRewardedAd) {
        Intrinsics.checkNotNullParameter(cachedRewardedAd, "cachedRewardedAd");
        this.cachedAd = cachedRewardedAd;
    }

    @Override
    public final void adClicked(AppLovinAd appLovinAd) {
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
        cachedAd.adDisplay.clickEventStream.sendEvent(true);
    }

    @Override
    public final void adDisplayed(AppLovinAd appLovinAd) {
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
        // After reporting SUCCESS, asks the metadata provider for REWARDED metadata of this
        // instance; ApplovinRewardedMetadataCallback receives the answer.
        ApplovinRewardedCachedAd cachedRewardedAd = cachedAd;
        cachedRewardedAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        cachedRewardedAd.metadataProvider.getMetadataForInstance(Constants.AdType.REWARDED, cachedRewardedAd.instanceId, new ApplovinRewardedMetadataCallback(cachedRewardedAd));
    }

    @Override
    public final void adHidden(AppLovinAd appLovinAd) {
        // Example: rewardVerified true with fullyWatched false gives false, and both true gives
        // true. The two flag callbacks must arrive before adHidden to count.
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
        // The reward is granted only if it was verified and the video was watched to the end
        cachedAd.adDisplay.rewardListener.set(Boolean.valueOf(rewardVerified && videoEnded));
        if (!cachedAd.adDisplay.rewardListener.isDone()) {
            cachedAd.adDisplay.rewardListener.set(false);
        }
        // closeListener is completed only after the reward result has been set.
        cachedAd.adDisplay.closeListener.set(true);
    }

    @Override
    public final void adReceived(AppLovinAd appLovinAd) {
        DisplayableFetchResult createFetchResult;
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
        ApplovinRewardedCachedAd cachedRewardedAd = cachedAd;
        // On success the fetch result wraps the cached ad itself, so it can be shown later.
        createFetchResult = new DisplayableFetchResult(cachedRewardedAd);

        cachedRewardedAd.fetchFuture.set(createFetchResult);
    }

    @Override
    public final void failedToReceiveAd(int errorCode) {
        DisplayableFetchResult failureResult;
        SettableFuture settableFuture = cachedAd.fetchFuture;
        // The RequestFailure from AppLovinAdapter.a_2.a for this errorCode is wrapped, with a
        // fixed message, in a failed fetch result.
        RequestFailure requestFailure = AppLovinAdapter.a_2.a(errorCode);
        failureResult = new DisplayableFetchResult(new FetchFailure(requestFailure, "No ads available from Applovin"));
        settableFuture.set(failureResult);
    }

    @Override
    public final void userRewardRejected(AppLovinAd appLovinAd, Map map) {
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
        Intrinsics.checkNotNullParameter(map, "map");
        // A rejection sets false right away and does not wait for adHidden.
        cachedAd.adDisplay.rewardListener.set(false);
    }

    @Override
    public final void userRewardVerified(AppLovinAd appLovinAd, Map map) {
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
        Intrinsics.checkNotNullParameter(map, "map");
        rewardVerified = true;
    }

    @Override
    public final void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
        videoEnded = fullyWatched;
    }

    /**
     * This handler and the two below only check their arguments and leave the reward flags
     * unchanged.
     */
    @Override
    public final void userOverQuota(AppLovinAd appLovinAd, Map responseExtras) {
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
        Intrinsics.checkNotNullParameter(responseExtras, "responseExtras");
    }

    @Override
    public final void validationRequestFailed(AppLovinAd appLovinAd, int i) {
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
    }

    @Override
    public final void videoPlaybackBegan(AppLovinAd appLovinAd) {
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
    }
}
