/*
 * Rewarded-video listener whose constructor only rejects a null rewarded ad or null fetch-result
 * future, throwing through the Kotlin null check, and stores neither argument.
 */
package app.mediation;

import com.facebook.ads.RewardedVideoAdListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookRewardedListener implements RewardedVideoAdListener {
    public FacebookRewardedListener(CachedRewardedVideoAd adDisplay, SettableFuture<DisplayableFetchResult> fetchResult) {
        Intrinsics.checkNotNullParameter(adDisplay, "rewardedVideoAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
    }
}
