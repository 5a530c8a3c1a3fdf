package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.ActivityProvider;

import java.util.concurrent.ExecutorService;

import app.divutil.DivUtilsKt;
import mapping.AdTypeMapper;

/**
 * Fetcher whose bids become AmazonInterstitialAdapter instances. The reset action handed to the
 * superclass is always ResetAdapterAction.INSTANCE.
 */
public final class BidAdFetcher extends ApsBidFetcher {
    public BidAdFetcher(SettableFuture settableFuture, ExecutorService executorService, Context context, ActivityProvider activityProvider, NoOpHolder noOpHolder, PricePointDecoder pricePointDecoder) {
        super(settableFuture, executorService, context, activityProvider, noOpHolder, pricePointDecoder, ResetAdapterAction.INSTANCE);
        // These checks run after super(), so the superclass constructor has already received the
        // arguments before any null is rejected.
        DivUtilsKt.checkNotNullParameter(settableFuture, "fetchResultFuture");
        DivUtilsKt.checkNotNullParameter(executorService, "uiThreadExecutorService");
        DivUtilsKt.checkNotNullParameter(context, "context");
        DivUtilsKt.checkNotNullParameter(activityProvider, "activityProvider");
        DivUtilsKt.checkNotNullParameter(noOpHolder, "apsApiWrapper");
        DivUtilsKt.checkNotNullParameter(pricePointDecoder, "decodePricePoint");
    }

    @Override // app.mediation.ApsBidFetcher
    public final Object createBidAd(double d, String str) {
        DivUtilsKt.checkNotNullParameter(str, "bidInfo");
        return new AmazonInterstitialAdapter(d, str, fetchResultFuture, uiThreadExecutorService, context, activityProvider, apsApiWrapper, AdTypeMapper.create());
    }
}
