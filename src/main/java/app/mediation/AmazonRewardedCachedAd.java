/*
 * Rewarded Amazon cached ad built on AmazonInterstitialAd. The constructor passes every argument
 * to the parent and then checks the arguments for null. The two overrides supply a
 * RewardedAdWrapper as the listener and a fixed adapter name.
 */
package app.mediation;

import android.content.Context;

import com.amazon.device.ads.DTBAdInterstitialListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class AmazonRewardedCachedAd extends AmazonInterstitialAd {

    public AmazonRewardedCachedAd(double price, String bidInfo, SettableFuture<DisplayableFetchResult> settableFuture, ExecutorService executorService, Context context, ActivityProvider activityProvider, NoOpHolder apsApiWrapper, AdDisplay adDisplay) {
        super(price, bidInfo, settableFuture, executorService, context, activityProvider, apsApiWrapper, adDisplay);
        // These null checks run only after super(), so the parent constructor has already received
        // the arguments before any null is rejected here.
        Intrinsics.checkNotNullParameter(bidInfo, "bidInfo");
        Intrinsics.checkNotNullParameter(settableFuture, "fetchFuture");
        Intrinsics.checkNotNullParameter(executorService, "uiThreadExecutorService");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(apsApiWrapper, "apsApiWrapper");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
    }

    @Override
    public final DTBAdInterstitialListener createListener() {
        // Each call builds a new wrapper around this ad, so listener callbacks are routed back to
        // this instance.
        return new RewardedAdWrapper(this);
    }

    @Override
    public final String getAdapterName() {
        // This fixed label is what distinguishes this ad from its interstitial parent wherever the
        // adapter name is read.
        return "AmazonRewardedAdapter";
    }
}
