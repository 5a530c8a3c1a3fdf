/*
 * Shows a loaded rewarded ad by attaching a show listener and running the show on the UI executor
 * with the current foreground activity. show() always returns the same display handler, and its
 * outcome arrives through events on that handler's displayEventStream. NOT_READY is sent when no
 * ad is loaded, when no activity is in the foreground, or when the loaded ad is missing at the
 * moment of showing. Availability means only that the inherited pangleAd is set.
 */
package app.mediation;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.fyber.fairbid.adtransparency.interceptors.pangle.PangleInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;

import java.util.concurrent.ExecutorService;

public final class PangleRewardedAdapter extends AbstractDisplayAd implements ChartboostCachedAd {

    public final String adapterName;

    public final SharedInstanceHolder pangleRewarded;

    public PangleRewardedAdapter(
        String instanceId,
        Context context,
        ActivityProvider activityProvider,
        ExecutorService uiExecutorService,
        PangleInterceptor metadataProvider,
        SharedInstanceHolder pangleRewarded) {
        super(instanceId, context, activityProvider, uiExecutorService, metadataProvider, Constants.AdType.REWARDED);
        this.pangleRewarded = pangleRewarded;
        this.adapterName = "PangleRewardedAdapter";
    }

    @Override
    public final AdDisplay show() {
        kotlin.Unit unit;
        Logger.debug(this.adapterName + " - show() called");
        boolean isReady = isAvailable();
        AdDisplay displayErrorHandler = this.handler;
        if (!isReady) {
            // The handler is still returned, so the caller learns of the failure only from this
            // event.
            displayErrorHandler.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        } else {
            Activity foregroundActivity = this.activityProvider.getForegroundActivity();
            if (foregroundActivity == null) {
                displayErrorHandler.displayEventStream.sendEvent(DisplayResult.NOT_READY);
            } else {
                PAGRewardedAd rewardedAd = (PAGRewardedAd) this.pangleAd;
                // pangleAd is read again here. If it is null at this point, NOT_READY is sent
                // below.
                if (rewardedAd == null) {
                    unit = null;
                } else {
                    // The interaction listener is attached before the show is scheduled, so
                    // callbacks from showing reach it.
                    rewardedAd.setAdInteractionListener(new PangleRewardedShowListener(this));
                    this.uiExecutor.execute(new ShowAdRunnable(rewardedAd, foregroundActivity, 0));
                    unit = kotlin.Unit.INSTANCE;
                }
                if (unit == null) {
                    displayErrorHandler.displayEventStream.sendEvent(DisplayResult.NOT_READY);
                }
            }
        }
        return displayErrorHandler;
    }

    @Override
    public final String getLogTag() {
        return this.adapterName;
    }

    @Override
    public final boolean isAvailable() {
        return this.pangleAd != null;
    }
}
