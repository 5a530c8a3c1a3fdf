/*
 * Shows a loaded Pangle interstitial from the current foreground activity. It builds on
 * AbstractDisplayAd, which supplies the loaded ad, the handler and the UI executor. An ad counts
 * as available whenever the inherited pangleAd is non-null. In show, a missing ad or a missing
 * activity each sends NOT_READY on the handler's display stream. The handler is returned on every
 * path, so callers follow the result through its events.
 */
package app.mediation;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.fyber.fairbid.adtransparency.interceptors.pangle.PangleInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class PangleInterstitialAdapter extends AbstractDisplayAd implements RewardedCachedAd {
    public final SharedInstanceHolder pangleInterstitial;
    public final String adapterName;

    public PangleInterstitialAdapter(String str, Context context, ActivityProvider activityProvider, ExecutorService executorService, PangleInterceptor pangleInterceptor, SharedInstanceHolder sharedInstanceHolder) {
        // The ad type passed up is INTERSTITIAL. super runs before the null checks, so a null
        // argument reaches the base constructor first.
        super(str, context, activityProvider, executorService, pangleInterceptor, Constants.AdType.INTERSTITIAL);
        Intrinsics.checkNotNull(str, "instanceId");
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(activityProvider, "activityProvider");
        Intrinsics.checkNotNull(executorService, "uiExecutorService");
        Intrinsics.checkNotNull(pangleInterceptor, "metadataProvider");
        Intrinsics.checkNotNull(sharedInstanceHolder, "pangleInterstitial");
        this.pangleInterstitial = sharedInstanceHolder;
        this.adapterName = "PangleInterstitialAdapter";
    }

    @Override
    public final String getLogTag() {
        return this.adapterName;
    }

    @Override
    public final boolean isAvailable() {
        return this.pangleAd != null;
    }

    @Override
    public final AdDisplay show() {
        if (!isAvailable()) {
            this.handler.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        } else {
            // A show needs a foreground activity; with none, NOT_READY is sent and nothing is
            // queued.
            Activity foregroundActivity = this.activityProvider.getForegroundActivity();
            if (foregroundActivity == null) {
                this.handler.displayEventStream.sendEvent(DisplayResult.NOT_READY);
            } else {
                // pangleAd is read again and cast here. If it has become null since the
                // availability check, the branch below sends NOT_READY.
                PAGInterstitialAd pAGInterstitialAd = (PAGInterstitialAd) this.pangleAd;
                if (pAGInterstitialAd != null) {
                    // The interaction listener is attached before the show is queued, so callbacks
                    // from that show reach this adapter.
                    pAGInterstitialAd.setAdInteractionListener(new PangleInterstitialInteractionListener(this));
                    // The show runs on uiExecutor with the activity captured now, not the one in
                    // the foreground when the runnable runs.
                    this.uiExecutor.execute(new InterstitialShowRunnable(pAGInterstitialAd, foregroundActivity, 0));
                } else {
                    pAGInterstitialAd = null;
                }
                if (pAGInterstitialAd == null) {
                    this.handler.displayEventStream.sendEvent(DisplayResult.NOT_READY);
                }
            }
        }
        return this.handler;
    }
}
