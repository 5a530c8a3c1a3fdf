/*
 * Wraps a loaded Google Ad Manager interstitial and turns its callbacks into events on a shared
 * AdDisplay. onLoad stores the ad, which makes isAvailable true. onFetchError and onShowError
 * clear it again. show checks availability and a foreground activity, then posts the actual
 * display to the UI executor. Click, close, impression and billable-impression callbacks set the
 * matching AdDisplay streams or listeners. An impression also requests GAM metadata for this
 * instance.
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
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GamCachedInterstitialAd extends CachedAdEvents {

    public final String networkInstanceId;
    public final Context context;

    public final ActivityProvider activityProvider;

    public final ExecutorService uiExecutor;

    /**
     * Lifecycle callbacks object that onShowError hands to the activity provider after a failed
     * show.
     */
    public final ActivityResumeWatcher interstitialAdActivityInterceptor;

    public final GAMAdapter adapter;

    public final GamInterceptor metadataProvider;

    public final AdDisplay adDisplay;

    /**
     * Null until onLoad succeeds; this field alone decides availability.
     */
    public AdManagerInterstitialAd interstitialAd;

    public GamCachedInterstitialAd(String networkInstanceId, Context context, ActivityProvider activityProvider, ExecutorService ex, ActivityResumeWatcher watcher, GAMAdapter adapter, GamInterceptor metadataProvider, AdDisplay display) {
        super();
        Intrinsics.checkNotNullParameter(networkInstanceId, "networkInstanceId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(ex, "uiExecutor");
        Intrinsics.checkNotNullParameter(watcher, "interstitialAdActivityInterceptor");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(display, "adDisplay");
        this.networkInstanceId = networkInstanceId;
        this.context = context;
        this.activityProvider = activityProvider;
        this.uiExecutor = ex;
        this.interstitialAdActivityInterceptor = watcher;
        this.adapter = adapter;
        this.metadataProvider = metadataProvider;
        this.adDisplay = display;
    }

    @Override
    public void onClick() {
        Logger.debug("GAMCachedInterstitialAd - onClick() triggered");
        this.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public void onClose() {
        Logger.debug("GAMCachedInterstitialAd - onClose() triggered");
        this.adDisplay.closeListener.set(Boolean.TRUE);
    }

    @Override
    public void onShowError(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "error");
        Logger.debug("GAMCachedInterstitialAd - onShowError() triggered - " + adError.getCode() + " - " + adError.getMessage() + ".");
        // Dropping the ad makes isAvailable false, so a later show reports NOT_READY instead of
        // retrying a failed ad.
        this.interstitialAd = null;
        this.activityProvider.a((Application.ActivityLifecycleCallbacks) this.interstitialAdActivityInterceptor);
        // The GAM AdError is converted by AdHelpers into the display error delivered to listeners.
        this.adDisplay.displayEventStream.sendEvent(new DisplayResult(AdHelpers.toDisplayError(adError)));
    }

    @Override
    public void onImpression() {
        Logger.debug("GAMCachedInterstitialAd - onImpression() triggered");
        // Success is reported at the impression, before the metadata request, whose result arrives
        // through GamMetadataCallback.
        this.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        this.metadataProvider.getMetadataForInstance(Constants.AdType.INTERSTITIAL, this.networkInstanceId, new GamMetadataCallback(this));
    }

    @Override
    public void onBillableImpression() {
        this.adDisplay.billableImpressionListener.set(Boolean.TRUE);
    }

    public void onFetchError(AdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        Logger.debug("GAMCachedInterstitialAd - onFetchError() triggered - " + loadAdError.getCode() + " - " + loadAdError.getMessage() + ".");
        this.interstitialAd = null;
    }

    public void onLoad(Object loadedAd) {
        // The load result arrives as Object; anything other than an AdManagerInterstitialAd fails
        // this cast with ClassCastException.
        AdManagerInterstitialAd interstitialAd = (AdManagerInterstitialAd) loadedAd;
        Intrinsics.checkNotNullParameter(interstitialAd, "ad");
        Logger.debug("GAMCachedInterstitialAd - onLoad() triggered");
        this.interstitialAd = interstitialAd;
    }

    @Override
    public AdDisplay show() {
        Logger.debug("GAMCachedInterstitialAd - show() called");
        if (isAvailable()) {
            // Three outcomes: not loaded gives NOT_READY; loaded with no foreground activity gives
            // an INTERNAL_ERROR result; otherwise the show task runs on the UI executor.
            Activity foregroundActivity = this.activityProvider.getForegroundActivity();
            // unit stays null unless the task was posted, so it records whether the activity
            // branch ran.
            Unit unit = null;
            if (foregroundActivity != null) {
                CachedAdShowRunnable task = new CachedAdShowRunnable(1, this, foregroundActivity);
                this.uiExecutor.execute(task);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                this.adDisplay.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "There's no activity to start showing the ad", RequestFailure.INTERNAL)));
            }
        } else {
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        // The same AdDisplay is returned in every case; callers learn the outcome through its
        // event streams.
        return this.adDisplay;
    }

    @Override
    public boolean isAvailable() {
        return this.interstitialAd != null;
    }
}
