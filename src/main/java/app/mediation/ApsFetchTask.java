/*
 * Holds the inputs of one banner fetch through DTBAdView: the bid info, a UI executor, a context
 * and an API wrapper. maxPrice and fetchFuture go to the parent request, and the static fetchAd2
 * starts the fetch with a DTBBannerListenerAdapter bound to the task, so the fetch result reaches
 * the task through that listener.
 */
package app.mediation;

import android.content.Context;

import com.amazon.device.ads.DTBAdView;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import java.util.concurrent.ExecutorService;

public final class ApsFetchTask extends AbstractFetchRequest {
    public final String bidInfo;
    public final ExecutorService uiExecutor;
    public final Context context;
    public final NoOpHolder apsApiWrapper;

    public ApsFetchTask(double maxPrice,
                        String bidInfo,
                        int width,
                        int height,
                        SettableFuture<DisplayableFetchResult> fetchFuture,
                        ExecutorService uiThreadExecutorService,
                        Context context,
                        NoOpHolder apsApiWrapper,
                        DensityHelper screenUtils,
                        AdDisplay adDisplay) {
        super(maxPrice, fetchFuture);
        this.bidInfo = bidInfo;
        this.uiExecutor = uiThreadExecutorService;
        this.context = context;
        this.apsApiWrapper = apsApiWrapper;
    }

    /**
     * Takes the task as an explicit argument. The getClass() call on the wrapper throws
     * NullPointerException when apsApiWrapper is null, so a missing wrapper stops the fetch before
     * any DTBAdView is built. The listener is created first so the view gets it at construction,
     * and fetchAd then sends the stored bid info.
     */
    public static void fetchAd2(ApsFetchTask this$0) {
        DTBBannerListenerAdapter listener = new DTBBannerListenerAdapter(this$0);
        this$0.apsApiWrapper.getClass();
        Context context = this$0.context;
        (new DTBAdView(context, listener)).fetchAd(this$0.bidInfo);
    }
}
