/*
 * Wraps an AppLovin incentivized interstitial so it can be shown as a cached rewarded ad. The
 * constructor creates one AppLovinRewardedListener holding a reference to this object, and it
 * receives every callback of the show call. show() checks isAvailable(), which needs
 * rewardedInterstitial to be non-null and ready to display. If that check fails, show() pushes
 * NOT_READY to adDisplay and logs an error. The same adDisplay is returned in both cases, so
 * results arrive through its event streams.
 */
package app.mediation;

import android.content.Context;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinSdk;
import com.fyber.fairbid.adtransparency.interceptors.applovin.AppLovinInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cached ad that can show an AppLovin rewarded ad.
 */
public final class ApplovinRewardedCachedAd extends AbstractCachedAd {

    public final AppLovinRewardedListener rewardListener;
    public final String instanceId;
    public final Context context;
    public final AppLovinSdk appLovinSdk;
    public final SettableFuture fetchFuture;
    public final AppLovinInterceptor metadataProvider;
    public final AdDisplay adDisplay;
    /**
     * This class never assigns it. Until something else sets it, isAvailable() returns false and
     * show() reports NOT_READY.
     */
    public AppLovinIncentivizedInterstitial rewardedInterstitial;

    public ApplovinRewardedCachedAd(String instanceId,
                                    Context context,
                                    AppLovinSdk appLovinSdk,
                                    SettableFuture fetchFuture,
                                    AppLovinInterceptor metadataProvider,
                                    AdDisplay adDisplay) {
        super();
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appLovinSdk, "appLovinSdk");
        Intrinsics.checkNotNullParameter(fetchFuture, "fetchFuture");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.instanceId = instanceId;
        this.context = context;
        this.appLovinSdk = appLovinSdk;
        this.fetchFuture = fetchFuture;
        this.metadataProvider = metadataProvider;
        this.adDisplay = adDisplay;
        // The listener is created once and reused for every show, and it gets a reference to this
        // ad.
        this.rewardListener = new AppLovinRewardedListener(this);
    }

    @Override
    public final AdDisplay show() {
        boolean isAvailable = isAvailable();

        AdDisplay adDisplay = this.adDisplay;
        if (isAvailable) {
            AppLovinIncentivizedInterstitial interstitial = this.rewardedInterstitial;
            if (interstitial != null) {
                Context ctx = this.context;
                AppLovinRewardedListener adEventsListener = this.rewardListener;
                // The single listener fills all four listener slots of the show call.
                interstitial.show(ctx, adEventsListener, adEventsListener, adEventsListener, adEventsListener);
            }
        } else {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
            String errorMessage = "Ad is not ready";
            Logger.error(errorMessage);
        }
        return adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        AppLovinIncentivizedInterstitial interstitial = this.rewardedInterstitial;
        // A missing interstitial counts as not available, not as an error.
        return interstitial != null ? interstitial.isAdReadyToDisplay() : false;
    }

}
