/*
 * Passes Pangle rewarded-ad load callbacks to the rewarded adapter. On error the Pangle code
 * becomes a fetch failure that the adapter handles. On success the adapter stores the ad, and its
 * load future is completed with the adapter itself as the displayable result.
 */
package app.mediation;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import kotlin.jvm.internal.Intrinsics;

public final class PangleRewardedLoadListener implements PAGRewardedAdLoadListener {
    public final PangleRewardedAdapter rewardedAdapter;

    public PangleRewardedLoadListener(PangleRewardedAdapter pangleRewardedAdapter) {
        Intrinsics.checkNotNullParameter(pangleRewardedAdapter, "pangleRewardedAdapter");
        this.rewardedAdapter = pangleRewardedAdapter;
    }

    @Override
    public void onError(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The message is checked for null but is not passed on. Only the code goes through
        // PangleFailures.
        this.rewardedAdapter.handleLoadError(PangleFailures.toFetchFailure(code));
    }

    @Override
    public void onAdLoaded(PAGRewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        // The ad is stored before the future is set, so anything reacting to the completed future
        // finds pangleAd already present.
        this.rewardedAdapter.pangleAd = rewardedAd;
        DisplayableFetchResult result = new DisplayableFetchResult(this.rewardedAdapter);
        this.rewardedAdapter.loadResultFuture.set(result);
    }
}
