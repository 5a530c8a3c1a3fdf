/*
 * Wraps one AdMob rewarded ad for the mediation layer. onLoad stores the loaded ad, onFetchError
 * and onShowError clear it, and isAvailable reports whether one is held. show hands the display
 * work to the UI executor and returns the shared AdDisplay at once, so callers learn the outcome
 * through that AdDisplay's event streams and listeners. Later network callbacks (impression,
 * click, billable impression, close, show error) are each turned into signals on that same
 * AdDisplay.
 */
package app.mediation;

import android.app.Activity;
import android.content.Context;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.adtransparency.interceptors.admob.AdMobInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.sdk.mediation.adapter.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.ExecutorService;

public final class AdMobCachedRewardedAd extends CachedAdEvents {
    public final ActivityProvider activityProvider;
    public final AdMobAdapter adapter;
    public final AdDisplay adDisplay;
    public final Context context;
    public final AdMobInterceptor metadataProvider;
    public final String networkInstanceId;
    public final ActivityResumeWatcher rewardedAdActivityInterceptor;
    /**
     * Held ad, and the only state that decides availability. It is null until onLoad runs and is
     * reset to null after a fetch or show error.
     */
    public RewardedAd rewardedAd;
    public final ExecutorService uiExecutor;

    public AdMobCachedRewardedAd(String networkInstanceId, Context context, ActivityProvider activityProvider, ExecutorService uiExecutor, ActivityResumeWatcher rewardedAdActivityInterceptor, AdMobAdapter adapter, AdMobInterceptor metadataProvider, AdDisplay adDisplay) {
        this.networkInstanceId = networkInstanceId;
        this.context = context;
        this.activityProvider = activityProvider;
        this.uiExecutor = uiExecutor;
        this.rewardedAdActivityInterceptor = rewardedAdActivityInterceptor;
        this.adapter = adapter;
        this.metadataProvider = metadataProvider;
        this.adDisplay = adDisplay;
    }

    @Override // com.fyber.fairbid.mediation.abstr.CachedAd
    public boolean isAvailable() {
        return this.rewardedAd != null;
    }

    @Override // com.fyber.fairbid.mediation.abstr.CachedAd
    public AdDisplay show() {
        Logger.debug("AdMobCachedRewardedAd - show() called");
        if (isAvailable()) {
            Activity foregroundActivity = this.activityProvider.getForegroundActivity();
            if (foregroundActivity != null) {
                // Showing is deferred to the UI executor with the activity looked up now, so show
                // returns before the ad actually appears.
                this.uiExecutor.execute(new CachedAdShowRunnable(2, this, foregroundActivity));
            } else {
                // When an ad is loaded but there is no foreground activity, the caller gets an
                // internal-error display result instead of a show.
                this.adDisplay.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "There's no activity to start showing the ad", RequestFailure.INTERNAL)));
            }
        } else {
            // With no loaded ad, report NOT_READY rather than throwing, and still return the
            // AdDisplay below.
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        return this.adDisplay;
    }

    @Override
    public void onBillableImpression() {
        this.adDisplay.billableImpressionListener.set(true);
    }

    @Override
    public void onClick() {
        Logger.debug("AdMobCachedRewardedAd - onClick() triggered");
        this.adDisplay.clickEventStream.sendEvent(true);
    }

    @Override
    public void onClose() {
        Logger.debug("AdMobCachedRewardedAd - onClose() triggered");
        // If the user closes before any reward was granted, the reward is resolved as false so
        // anything waiting on it is released; a reward result set earlier is kept. The close
        // signal comes after this, so the reward outcome is already settled when close fires.
        if (!this.adDisplay.rewardListener.isDone()) {
            this.adDisplay.rewardListener.set(false);
        }
        this.adDisplay.closeListener.set(true);
    }

    public void onFetchError(AdError error) {
        Logger.debug("AdMobCachedRewardedAd - onFetchError() triggered - " + error.getCode() + " - " + error.getMessage() + '.');
        // A failed fetch leaves no ad, so isAvailable turns false.
        this.rewardedAd = null;
    }

    @Override
    public void onImpression() {
        Logger.debug("AdMobCachedRewardedAd - onImpression() triggered");
        this.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        // Display success is sent first; the metadata lookup for this instance then runs with a
        // callback bound to this object.
        this.metadataProvider.getMetadataForInstance(Constants.AdType.REWARDED, this.networkInstanceId, new AdMobRewardedMetadataCallback(this));
    }

    public void onLoad(Object loadedAd) {
        // Takes Object and casts it, so passing anything other than a RewardedAd throws
        // ClassCastException.
        RewardedAd ad = (RewardedAd) loadedAd;
        Logger.debug("AdMobCachedRewardedAd - onLoad() triggered");
        this.rewardedAd = ad;
    }

    @Override
    public void onShowError(AdError error) {
        Logger.debug("AdMobCachedRewardedAd - onShowError() triggered - " + error.getCode() + " - " + error.getMessage() + '.');
        this.rewardedAd = null;
        // A failed show also detaches the resume watcher from the activity provider, then reports
        // the AdError converted to a display error.
        this.activityProvider.removeLifecycleCallbacks(this.rewardedAdActivityInterceptor);
        this.adDisplay.displayEventStream.sendEvent(new DisplayResult(AdHelpers.toDisplayError(error)));
    }
}
