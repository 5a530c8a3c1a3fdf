/*
 * Holds one loaded rewarded ad and carries it through the show lifecycle. onLoad stores the ad,
 * show() checks for it and queues a kind-3 CachedAdShowRunnable on the UI executor, and the
 * network callbacks then complete the AdDisplay's streams and listeners. networkObject is the
 * shared state: onLoad sets it, the fetch and show error callbacks clear it, and the queued
 * runnable reads it only when it runs. That runnable also uses activityResumeWatcher and adapter
 * to register the interceptor when ad transparency is enabled for rewarded ads. metadata answers
 * the lookup started at impression time.
 */
package app.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.sdk.mediation.adapter.gam.GAMAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

/**
 * Wraps one loaded RewardedAd. It is available exactly while networkObject is set, and every
 * outcome, including the reward, is reported through the single AdDisplay passed in.
 */
public final class GamCachedRewardedAd extends CachedAdEvents {
    public final ActivityProvider activityProvider;
    public final ActivityResumeWatcher activityResumeWatcher;
    public final GAMAdapter adapter;
    /**
     * This field is not final and is written by the load and error callbacks. The queued show
     * reads it later, so it may differ from what show() saw.
     */
    public RewardedAd networkObject;
    /**
     * Sent with each metadata lookup to identify this instance.
     */
    public final String networkInstanceId;
    public final GamInterceptor metadata;
    public final ExecutorService uiExecutor;
    public final Context context;
    public final AdDisplay adDisplay;

    /**
     * All eight arguments are null-checked, so a wrapper never starts with a missing dependency.
     * Only networkObject starts null, which keeps the ad unavailable until onLoad.
     */
    public GamCachedRewardedAd(String networkInstanceId, Context context, ActivityProvider activityProvider, ExecutorService uiExecutor, ActivityResumeWatcher rewardedAdActivityInterceptor, GAMAdapter adapter, GamInterceptor metadataProvider, AdDisplay adDisplay) {
        super();
        Intrinsics.checkNotNullParameter(networkInstanceId, "networkInstanceId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(uiExecutor, "uiExecutor");
        Intrinsics.checkNotNullParameter(rewardedAdActivityInterceptor, "rewardedAdActivityInterceptor");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.networkInstanceId = networkInstanceId;
        this.context = context;
        this.activityProvider = activityProvider;
        this.uiExecutor = uiExecutor;
        this.activityResumeWatcher = rewardedAdActivityInterceptor;
        this.adapter = adapter;
        this.metadata = metadataProvider;
        this.adDisplay = adDisplay;
    }

    @Override
    public boolean isAvailable() {
        return this.networkObject != null;
    }

    @Override
    public AdDisplay show() {
        // Returns the same AdDisplay every time. NOT_READY, a no-activity error or a queued show
        // are the only three outcomes.
        Logger.debug("GAMCachedRewardedAd - show() called");
        boolean available = isAvailable();
        AdDisplay adDisplay = this.adDisplay;
        if (available) {
            // The activity is taken at show time. With no foreground activity, the show is
            // reported as an internal error instead of being queued.
            Activity currentActivity = this.activityProvider.getForegroundActivity();
            // Stays null unless the runnable was queued, and that null is what sends the
            // no-activity error.
            Unit started = null;
            if (currentActivity != null) {
                // Queued on the UI executor with the activity captured now, so show() returns
                // before the ad appears.
                this.uiExecutor.execute(new CachedAdShowRunnable(3, this, currentActivity));
                started = Unit.INSTANCE;
            }
            if (started == null) {
                // The error carries RequestFailure.INTERNAL and a message, so listeners can tell
                // it apart from NOT_READY.
                adDisplay.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "There's no activity to start showing the ad", RequestFailure.INTERNAL)));
            }
        } else {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        return adDisplay;
    }

    /**
     * Replaces any ad already held, so the most recently loaded ad is the one shown.
     */
    public void onLoad(Object o) {
        // Anything other than a RewardedAd fails this cast before the null check runs.
        RewardedAd ad = (RewardedAd) o;
        Intrinsics.checkNotNullParameter(ad, "ad");
        Logger.debug("GAMCachedRewardedAd - onLoad() triggered");
        this.networkObject = ad;
    }

    public void onFetchError(AdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The code and message are only logged; no AdDisplay event is sent from here.
        Logger.debug("GAMCachedRewardedAd - onFetchError() triggered - " + error.getCode() + " - " + error.getMessage() + '.');
        // A failed fetch discards any previously loaded ad, so isAvailable() becomes false.
        this.networkObject = null;
    }

    @Override
    public void onImpression() {
        Logger.debug("GAMCachedRewardedAd - onImpression() triggered");
        // SUCCESS goes out first so the display result does not depend on the metadata lookup
        // finishing.
        this.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        // The lookup gets a GamRewardedMetadataCallback bound to this wrapper, and the query is
        // keyed by this instance's id.
        GamInterceptor gamInterceptor = this.metadata;
        GamRewardedMetadataCallback gamMetadataCallback2 = new GamRewardedMetadataCallback(this);
        gamInterceptor.getMetadataForInstance(Constants.AdType.REWARDED, this.networkInstanceId, gamMetadataCallback2);
    }

    @Override
    public void onClose() {
        Logger.debug("GAMCachedRewardedAd - onClose() triggered");
        AdDisplay adDisplay = this.adDisplay;
        // If no reward result was set by close time, it completes as FALSE so waiters always get
        // an answer. A result already set is left as is.
        if (!adDisplay.rewardListener.isDone()) {
            // For example, closing with no reward result yet sets rewardListener to FALSE and then
            // closeListener to TRUE.
            adDisplay.rewardListener.set(Boolean.FALSE);
        }
        // Set after the reward so anything reacting to close finds the reward already settled.
        adDisplay.closeListener.set(Boolean.TRUE);
    }

    @Override
    public void onBillableImpression() {
        // This only sets the listener; unlike onImpression, it neither logs nor sends a display
        // event.
        this.adDisplay.billableImpressionListener.set(Boolean.TRUE);
    }

    @Override
    public void onShowError(AdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("GAMCachedRewardedAd - onShowError() triggered - " + error.getCode() + " - " + error.getMessage() + '.');
        // After a show error this ad is not reused until a new onLoad supplies one.
        this.networkObject = null;
        this.activityProvider.a((Application.ActivityLifecycleCallbacks) this.activityResumeWatcher);
        // The SDK error is mapped by AdHelpers.toDisplayError and wrapped, so it reaches the same
        // stream as SUCCESS and NOT_READY.
        DisplayResult.Error displayError = AdHelpers.toDisplayError(error);
        this.adDisplay.displayEventStream.sendEvent(new DisplayResult(displayError));
    }

    @Override
    public void onClick() {
        Logger.debug("GAMCachedRewardedAd - onClick() triggered");
        // Every call sends TRUE on the click stream, so repeated clicks send repeated events.
        this.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }
}
