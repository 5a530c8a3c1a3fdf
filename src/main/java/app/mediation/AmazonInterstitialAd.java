/*
 * Fetches an Amazon APS interstitial for a given bid and can report failure through the inherited
 * fetch future. load2 logs and hands fetchApsAd to the UI-thread executor. That task looks up the
 * foreground activity and, if there is one, starts a DTBAdInterstitial fetch with the bid info and
 * a listener made by the subclass. Subclasses supply the adapter name used in logging and the
 * listener that receives the Amazon callbacks.
 */
package app.mediation;

import android.app.Activity;
import android.content.Context;

import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public abstract class AmazonInterstitialAd extends AbstractFetchRequest {
    public final String bidInfo;
    public final ExecutorService uiThreadExecutor;
    public final ActivityProvider activityProvider;
    public final NoOpHolder apsApiWrapper;

    public AmazonInterstitialAd(
            double timeoutInMilliseconds,
            String bidInfo,
            SettableFuture<DisplayableFetchResult> fetchFuture,
            ExecutorService uiThreadExecutorService,
            Context context,
            ActivityProvider activityProvider,
            NoOpHolder apsApiWrapper,
            AdDisplay adDisplay) {
        // The timeout and the future go to AbstractFetchRequest, which holds the fetchFuture used
        // below.
        super(timeoutInMilliseconds, fetchFuture);
        Intrinsics.checkNotNullParameter(bidInfo, "bidInfo");
        Intrinsics.checkNotNullParameter(fetchFuture, "fetchFuture");
        Intrinsics.checkNotNullParameter(uiThreadExecutorService, "uiThreadExecutorService");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(apsApiWrapper, "apsApiWrapper");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.bidInfo = bidInfo;
        this.uiThreadExecutor = uiThreadExecutorService;
        this.activityProvider = activityProvider;
        this.apsApiWrapper = apsApiWrapper;
    }

    /**
     * Static helper run on the UI-thread executor. It needs a foreground activity because
     * DTBAdInterstitial is built from an Activity. Without one, the future is completed at once
     * with an INTERNAL failure, so the request fails immediately instead of never starting.
     */
    public static final void fetchApsAd(final AmazonInterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "this$0");
        Activity foregroundActivity = interstitialAd.activityProvider.getForegroundActivity();
        if (foregroundActivity != null) {
            DTBAdInterstitialListener listener = interstitialAd.createListener();
            Intrinsics.checkNotNullParameter(listener, "listener");
            new DTBAdInterstitial(foregroundActivity, listener).fetchAd(interstitialAd.bidInfo);
        } else {
            DisplayableFetchResult result = new DisplayableFetchResult(
                    new FetchFailure(RequestFailure.INTERNAL, "There's no foreground activity"));
            interstitialAd.fetchFuture.set(result);
        }
    }

    public abstract String getAdapterName();

    public final void load2() {
        Logger.debug(this.getAdapterName() + " - load() called");
        // The fetch is deferred to the executor rather than run on the calling thread.
        final Runnable fetchTask = () -> fetchApsAd(this);
        uiThreadExecutor.execute(fetchTask);
    }

    public abstract DTBAdInterstitialListener createListener();
}
