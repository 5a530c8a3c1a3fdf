package app.mediation;

import android.content.Context;

import com.amazon.device.ads.DTBAdInterstitialListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitial adapter that adds only its listener and its adapter name.
 */
public final class AmazonInterstitialAdapter extends AmazonInterstitialAd {
    /**
     * The first value, d, is passed through unchecked. Every other argument is checked before the
     * superclass constructor runs.
     */
    public AmazonInterstitialAdapter(double d, String bidInfo, SettableFuture<DisplayableFetchResult> fetchFuture, ExecutorService uiThreadExecutorService, Context context, ActivityProvider activityProvider, NoOpHolder apsApiWrapper, AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(bidInfo, "bidInfo");
        Intrinsics.checkNotNullParameter(fetchFuture, "fetchFuture");
        Intrinsics.checkNotNullParameter(uiThreadExecutorService, "uiThreadExecutorService");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(apsApiWrapper, "apsApiWrapper");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        super(d, bidInfo, fetchFuture, uiThreadExecutorService, context, activityProvider, apsApiWrapper, adDisplay);
    }

    @Override
    public final DTBAdInterstitialListener createListener() {
        return new InterstitialAdapterWrapper(this);
    }

    @Override
    public final String getAdapterName() {
        return "AmazonInterstitialAdapter";
    }
}
