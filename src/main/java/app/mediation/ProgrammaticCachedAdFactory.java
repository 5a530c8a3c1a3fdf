/*
 * Amazon banner bid fetcher that stores a banner width, height and density helper for building
 * each bid ad. The constructor passes the future, executor, context, activity provider, API
 * wrapper and price decoder to ApsBidFetcher, along with an AmazonBannerLoader built from the
 * fetch options. createBidAd then makes an ApsFetchTask from the bid's price and info, the stored
 * size and helper, and the parent's future, executor, context and wrapper.
 */
package app.mediation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.common.lifecycle.AdDisplay;

import java.util.concurrent.ExecutorService;

public final class ProgrammaticCachedAdFactory extends ApsBidFetcher {
    public final int width;
    public final int height;
    public final DensityHelper screenUtils;

    public ProgrammaticCachedAdFactory(int width, int height, DensityHelper screenUtils, FetchOptions fetchOptions, SettableFuture settableFuture, ExecutorService executorService, Context context, ActivityProvider activityProvider, NoOpHolder apsApiWrapper, PricePointDecoder pricePointDecoder) {
        // fetchOptions reaches AmazonBannerLoader before its own null check runs, because super()
        // has to come first.
        super(settableFuture, executorService, context, activityProvider, apsApiWrapper, pricePointDecoder, new AmazonBannerLoader(fetchOptions));
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(fetchOptions, "fetchOptions");
        Intrinsics.checkNotNullParameter(settableFuture, "fetchResultFuture");
        Intrinsics.checkNotNullParameter(executorService, "uiThreadExecutorService");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(apsApiWrapper, "apsApiWrapper");
        Intrinsics.checkNotNullParameter(pricePointDecoder, "decodePricePoint");
        this.width = width;
        this.height = height;
        this.screenUtils = screenUtils;
    }

    @Override
    public final Object createBidAd(double price, String bidInfo) {
        Intrinsics.checkNotNullParameter(bidInfo, "bidInfo");
        // Each bid gets its own new AdDisplay from a default builder, so display events of
        // different bids stay separate.
        return new ApsFetchTask(price, bidInfo, this.width, this.height, this.fetchResultFuture, this.uiThreadExecutorService, this.context, this.apsApiWrapper, this.screenUtils, AdDisplay.newBuilder().build());
    }
}
