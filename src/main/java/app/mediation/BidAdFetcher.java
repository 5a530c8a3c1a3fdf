/*
 * Specialises ApsBidFetcher by passing ResetAdapterAction.INSTANCE to the base class. createBidAd
 * turns a price and a bid-info string into an AmazonInterstitialAdapter. That adapter shares the
 * fetcher's result future, UI-thread executor, context, activity provider and API wrapper.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.ActivityProvider;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.lifecycle.AdDisplay;

public final class BidAdFetcher extends ApsBidFetcher {
    public BidAdFetcher(SettableFuture settableFuture, ExecutorService executorService, Context context, ActivityProvider activityProvider, NoOpHolder noOpHolder, PricePointDecoder pricePointDecoder) {
        // Java requires super() to come first, so these null checks run only after the base
        // constructor has already received the arguments.
        super(settableFuture, executorService, context, activityProvider, noOpHolder, pricePointDecoder, ResetAdapterAction.INSTANCE);
        Intrinsics.checkNotNullParameter(settableFuture, "fetchResultFuture");
        Intrinsics.checkNotNullParameter(executorService, "uiThreadExecutorService");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(noOpHolder, "apsApiWrapper");
        Intrinsics.checkNotNullParameter(pricePointDecoder, "decodePricePoint");
    }

    @Override // app.mediation.ApsBidFetcher
    public final Object createBidAd(double d, String str) {
        // Only bidInfo is checked; the price d is passed through unchanged. Each call builds its
        // own AdDisplay from a fresh builder.
        Intrinsics.checkNotNullParameter(str, "bidInfo");
        return new AmazonInterstitialAdapter(d, str, fetchResultFuture, uiThreadExecutorService, context, activityProvider, apsApiWrapper, AdDisplay.newBuilder().build());
    }
}
