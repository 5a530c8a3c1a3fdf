/*
 * Fetches bids whose results are turned into rewarded cached ads. The constructor null-checks each
 * dependency before handing them, together with AdapterDisposer.INSTANCE, to ApsBidFetcher.
 * createBidAd wraps a decoded price point and bid info string into an ad wired to the same fetch
 * future, UI executor, context, activity provider and API wrapper.
 */
package app.mediation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.common.lifecycle.AdDisplay;

import java.util.concurrent.ExecutorService;

public final class ApsFetcher extends ApsBidFetcher {
    public ApsFetcher(SettableFuture fetchResultFuture, ExecutorService uiThreadExecutorService, Context context, ActivityProvider activityProvider, NoOpHolder apsApiWrapper, PricePointDecoder decodePricePoint) {
        // Java allows no statements before super(...), so each check has to run inside the
        // argument list.
        super(checkNotNullParam(fetchResultFuture, "fetchResultFuture"), checkNotNullParam(uiThreadExecutorService, "uiThreadExecutorService"), checkNotNullParam(context, "context"), checkNotNullParam(activityProvider, "activityProvider"), checkNotNullParam(apsApiWrapper, "apsApiWrapper"), checkNotNullParam(decodePricePoint, "decodePricePoint"), AdapterDisposer.INSTANCE);
    }

    // runs the parameter checks before the super constructor receives the values
    private static <T> T checkNotNullParam(T obj, String name) {
        Intrinsics.checkNotNullParameter(obj, name);
        return obj;
    }

    @Override
    public final Object createBidAd(double pricePoint, String bidInfo) {
        Intrinsics.checkNotNullParameter(bidInfo, "bidInfo");
        SettableFuture settableFuture = this.fetchResultFuture;
        ExecutorService executorService = this.uiThreadExecutorService;
        Context context = this.context;
        ActivityProvider activityProvider = this.activityProvider;
        // Each call builds its own AdDisplay rather than reusing one across bid ads.
        return new AmazonRewardedCachedAd(pricePoint, bidInfo, settableFuture, executorService, context, activityProvider, this.apsApiWrapper, AdDisplay.newBuilder().build());
    }
}
