/*
 * Shows a Unity Ads instance with UnityAds.show and reports outcomes through the AdDisplay's
 * display event stream. The ready flag starts false, and nothing in this class sets it true. While
 * it is false, show() sends NOT_READY; with no foreground activity it sends an INTERNAL_ERROR
 * result; otherwise it starts the show with a UnityShowListener built from this object and the
 * subclass's show options. Subclasses supply the log tag, show options and ad type.
 */
package app.mediation;

import android.app.Activity;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.adtransparency.interceptors.unityads.UnityAdsInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function1;

/**
 * Base ad display for Unity Ads instances.
 */
public abstract class UnityAdDisplay extends UnityCachedAdBase {

    public final String instanceId;
    public final ActivityProvider activityProvider;
    public final AdDisplay adDisplay;
    public final UnityAdsInterceptor metadataProvider;
    /**
     * The only readiness state, read by isAvailable(); it is an AtomicBoolean, so every thread
     * reads the current value.
     */
    public final AtomicBoolean ready;

    public UnityAdDisplay(UnityAdsInterceptor metadataProvider,
                          AdDisplay adDisplay,
                          ActivityProvider activityProvider,
                          String instanceId) {
        this.instanceId = instanceId;
        this.activityProvider = activityProvider;
        this.adDisplay = adDisplay;
        this.metadataProvider = metadataProvider;
        this.ready = new AtomicBoolean(false);
    }


    @Override
    public final AdDisplay show() {
        Logger.debug(getLogTag() + " - show() triggered");
        if (isAvailable()) {
            Activity activity = activityProvider.getForegroundActivity();

            // Without a foreground activity UnityAds is never called, and an INTERNAL_ERROR result
            // with RequestFailure.INTERNAL is sent instead.
            if(activity != null){
                UnityShowListener listener = new UnityShowListener(this, getShowOptions());
                // instanceId is passed as the placement id, and the listener receives this display
                // along with the subclass's show options.
                UnityAds.show(activity, instanceId, listener);
            } else {
                adDisplay.displayEventStream.sendEvent(
                        new DisplayResult(
                                new DisplayResult.Error(
                                        DisplayResult.ErrorType.INTERNAL_ERROR,
                                        "There's no activity to start showing the ad",
                                        RequestFailure.INTERNAL)
                        )
                );
            }
        } else {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        return adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        return ready.get();
    }

    public abstract String getLogTag();

    /**
     * Only logs and sets the AdDisplay's close listener to true; no display result event is sent
     * here.
     */
    public void notifyClosed() {
        Logger.debug(getLogTag() + " - onClose() for instance id: " + instanceId + " triggered");
        adDisplay.closeListener.set(true);
    }

    public abstract Function1 getShowOptions();

    public abstract Constants.AdType getAdType();
}
