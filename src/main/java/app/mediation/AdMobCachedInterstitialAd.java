/*
 * Wraps a loaded AdMob interstitial and turns its lifecycle callbacks into events on one shared
 * AdDisplay. onLoad stores the ad, which makes isAvailable true, and onFetchError and onShowError
 * clear it again. show checks that an ad is loaded and that a foreground activity exists, then
 * hands the actual display to the UI executor. The later callbacks report impression, click,
 * close, billable impression and show errors through the same AdDisplay that show returned.
 */
package app.mediation;

import android.app.Activity;
import android.app.Application;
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
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class AdMobCachedInterstitialAd extends CachedAdEvents {
    public final ActivityProvider activityProvider;
    public final ActivityResumeWatcher activityResumeWatcher;
    public final AdMobAdapter adapter;
    public final AdMobInterceptor metadata;
    /**
     * Non-null only after a successful onLoad and before a fetch or show error; isAvailable reads
     * it directly, so this field alone decides readiness.
     */
    public InterstitialAd networkObject;
    public final String networkInstanceId;
    public final ExecutorService uiExecutor;
    public final Context context;
    /**
     * The same instance is returned by every show call and fed by the display callbacks, so
     * listeners attached to it see the whole display lifecycle.
     */
    public final AdDisplay adDisplay;

    public AdMobCachedInterstitialAd(String networkInstanceId, Context context, ActivityProvider activityProvider, ExecutorService uiExecutor, ActivityResumeWatcher interstitialAdActivityInterceptor, AdMobAdapter adapter, AdMobInterceptor metadataProvider, AdDisplay adDisplay) {
        super();
        // Each argument is checked before any field is set, so a null argument fails construction
        // with an exception and leaves no half-built object.
        Intrinsics.checkNotNullParameter(networkInstanceId, "networkInstanceId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(uiExecutor, "uiExecutor");
        Intrinsics.checkNotNullParameter(interstitialAdActivityInterceptor, "interstitialAdActivityInterceptor");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.networkInstanceId = networkInstanceId;
        this.context = context;
        this.activityProvider = activityProvider;
        this.uiExecutor = uiExecutor;
        this.activityResumeWatcher = interstitialAdActivityInterceptor;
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
        Logger.debug("AdMobCachedInterstitialAd - show() called");
        boolean available = isAvailable();
        AdDisplay adDisplay = this.adDisplay;
        if (available) {
            Activity currentActivity = this.activityProvider.getForegroundActivity();
            // started stays null unless a foreground activity was found, and that null is what
            // selects the error branch below.
            Unit started = null;
            if (currentActivity != null) {
                // Display is deferred to the UI executor, so show returns before the ad appears
                // and the outcome arrives later through the callbacks.
                this.uiExecutor.execute(new CachedAdShowRunnable(0, this, currentActivity));
                started = Unit.INSTANCE;
            }
            if (started == null) {
                adDisplay.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "There's no activity to start showing the ad", RequestFailure.INTERNAL)));
            }
        } else {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        // The same AdDisplay is returned in all three cases, so the caller always holds the stream
        // the result was, or will be, sent on.
        return adDisplay;
    }


    public void onLoad(Object o) {
        // The cast runs before the null check, so an argument of the wrong type fails with
        // ClassCastException, while null reaches checkNotNullParameter.
        InterstitialAd ad = (InterstitialAd) o;
        Intrinsics.checkNotNullParameter(ad, "ad");
        Logger.debug("AdMobCachedInterstitialAd - onLoad() triggered");
        this.networkObject = ad;
    }


    public void onFetchError(AdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("AdMobCachedInterstitialAd - onFetchError() triggered - " + error.getCode() + " - " + error.getMessage() + '.');
        this.networkObject = null;
    }

    @Override
    public void onImpression() {
        Logger.debug("AdMobCachedInterstitialAd - onImpression() triggered");
        // SUCCESS is sent before the metadata lookup starts, so reporting a successful display
        // does not depend on the metadata request.
        this.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        AdMobInterceptor adMobInterceptor = this.metadata;
        MetadataCallbackImpl metadataCallbackImpl = new MetadataCallbackImpl(this);
        // The lookup is keyed by the interstitial ad type and this instance's id, and its result
        // goes to a callback object built around this instance.
        adMobInterceptor.getMetadataForInstance(Constants.AdType.INTERSTITIAL, this.networkInstanceId, metadataCallbackImpl);
    }

    @Override
    public void onClick() {
        Logger.debug("AdMobCachedInterstitialAd - onClick() triggered");
        this.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }


    @Override
    public void onShowError(AdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("AdMobCachedInterstitialAd - onShowError() triggered - " + error.getCode() + " - " + error.getMessage() + '.');
        // Clearing the ad makes isAvailable false, so any later show sends NOT_READY until a new
        // onLoad arrives.
        this.networkObject = null;
        this.activityProvider.a((Application.ActivityLifecycleCallbacks) this.activityResumeWatcher);
        DisplayResult.Error displayError = AdHelpers.toDisplayError(error);
        this.adDisplay.displayEventStream.sendEvent(new DisplayResult(displayError));
    }

    @Override
    public void onClose() {
        Logger.debug("AdMobCachedInterstitialAd - onClose() triggered");
        AdDisplay adDisplay = this.adDisplay;
        // Close is signalled by setting a listener value rather than by sending on an event
        // stream, the same way billable impression is signalled below.
        adDisplay.closeListener.set(Boolean.TRUE);
    }

    @Override
    public void onBillableImpression() {
        this.adDisplay.billableImpressionListener.set(Boolean.TRUE);
    }
}
