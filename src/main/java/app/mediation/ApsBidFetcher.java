/*
 * Turns an APS bid, given as a price point string plus bid info, into a cached ad and hands it to
 * adLoader. fetch decodes the price, asks the subclass to build the ad at that price, passes the
 * ad to adLoader and returns fetchResultFuture at once. fetch itself never completes that future.
 */
package app.mediation;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.ActivityProvider;

import java.util.concurrent.ExecutorService;

/**
 * Base of the APS fetchers: an APS bid becomes a cached ad (createBidAd) priced by
 * decodePricePoint, which adLoader then loads; the outcome arrives on fetchResultFuture.
 */
public abstract class ApsBidFetcher {
    public final SettableFuture fetchResultFuture;
    public final ExecutorService uiThreadExecutorService;
    public final Context context;
    public final ActivityProvider activityProvider;
    public final NoOpHolder apsApiWrapper;
    public final PricePointDecoder decodePricePoint;
    public final Function1 adLoader;

    public ApsBidFetcher(SettableFuture fetchResultFuture, ExecutorService uiThreadExecutorService, Context context, ActivityProvider activityProvider, NoOpHolder apsApiWrapper, PricePointDecoder decodePricePoint, Function1 adLoader) {
        Intrinsics.checkNotNullParameter(adLoader, "adLoader");
        this.fetchResultFuture = fetchResultFuture;
        this.uiThreadExecutorService = uiThreadExecutorService;
        this.context = context;
        this.activityProvider = activityProvider;
        this.apsApiWrapper = apsApiWrapper;
        this.decodePricePoint = decodePricePoint;
        this.adLoader = adLoader;
    }

    /**
     * Subclasses build the ad for one bid; pricePoint arrives already decoded to a number.
     */
    public abstract Object createBidAd(double pricePoint, String bidInfo);

    public final SettableFuture fetch(String pricePoint, String bidInfo) {
        Intrinsics.checkNotNullParameter(pricePoint, "pricePoint");
        Intrinsics.checkNotNullParameter(bidInfo, "bidInfo");
        // The steps run in order: decode, build, load. An exception from any of them propagates
        // out of fetch before the future is returned.
        this.adLoader.invoke(createBidAd(this.decodePricePoint.decode(pricePoint), bidInfo));
        // Every fetch call on this instance returns the same future object.
        return this.fetchResultFuture;
    }
}
