/*
 * Cached IronSource demand-only interstitial keyed by an instance id. show() asks IronSource
 * whether the instance is ready. If it is not, show() emits NOT_READY on the display event stream.
 * Otherwise it registers itself in the listener's loadedAds under its instance id and asks
 * IronSource to show. Either way it returns the same AdDisplay, through which callers observe the
 * outcome.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

import com.fyber.fairbid.adtransparency.interceptors.ironsource.IronSourceInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.ironsource.mediationsdk.IronSource;

public final class IronSourceCachedInterstitialAd extends IronSourceCachedAdBase {
    public final String instanceId;
    public final ActivityProvider activityProvider;
    public final IronSourceCachedInterstitialListener interstitialListener;
    public final IronSourceInterceptor metadataProvider;
    public final AdDisplay adDisplay;

    public IronSourceCachedInterstitialAd(String instance, ActivityProvider activityProvider, IronSourceCachedInterstitialListener interstitialListener, IronSourceInterceptor metadataProvider, AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(interstitialListener, "interstitialListener");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.instanceId = instance;
        this.activityProvider = activityProvider;
        this.interstitialListener = interstitialListener;
        this.metadataProvider = metadataProvider;
        this.adDisplay = adDisplay;
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("IronSourceCachedInterstitialAd - show() called");
        String instanceId = this.instanceId;
        // Readiness is queried from IronSource on every call instead of being cached in this
        // object.
        if (!IronSource.isISDemandOnlyInterstitialReady(instanceId)) {
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        } else {
            IronSourceCachedInterstitialListener interstitialListener = this.interstitialListener;
            // getClass() on a null listener would throw, so this acts as a null check.
            interstitialListener.getClass();
            Intrinsics.checkNotNullParameter(instanceId, "instance");
            // Registration happens before showing, so that listener callbacks for this instance id
            // can find this ad object.
            interstitialListener.loadedAds.put(instanceId, this);
            IronSource.showISDemandOnlyInterstitial(instanceId);
        }
        return this.adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        // Asks IronSource afresh each call, matching the check that show() uses.
        return IronSource.isISDemandOnlyInterstitialReady(this.instanceId);
    }
}
