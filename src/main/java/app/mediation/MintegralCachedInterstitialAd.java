/*
 * Loads and shows a Mintegral bidding interstitial through one MBBidNewInterstitialHandler built
 * at construction. load installs a listener tied to a fresh future and starts loading from the bid
 * token; the listener completes that future. isAvailable asks the handler whether the bid is
 * ready. show either plays the ad or reports a NOT_READY error, and returns adDisplay in both
 * cases.
 */
package app.mediation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.adtransparency.interceptors.mintegral.MintegralInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;

/**
 * Mintegral bidding interstitial. load() hands the bid token to the handler; the listener resolves
 * the fetch future and drives adDisplay.
 */
public final class MintegralCachedInterstitialAd extends AbstractCachedAd {
    public final String unitId;
    public final String instanceId;
    public final Context context;
    public final MintegralInterceptor metadataProvider;
    public final AdDisplay adDisplay;
    public final MBBidNewInterstitialHandler handler;

    public MintegralCachedInterstitialAd(String unitId,
                                         String instanceId,
                                         Context context,
                                         MintegralInterceptor metadataProvider,
                                         AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.unitId = unitId;
        this.instanceId = instanceId;
        this.context = context;
        this.metadataProvider = metadataProvider;
        this.adDisplay = adDisplay;
        // The handler gets the application context rather than the context passed in, and stays
        // tied to unitId for the ad's lifetime.
        this.handler = new MBBidNewInterstitialHandler(context.getApplicationContext(), null, unitId);
    }

    public SettableFuture<DisplayableFetchResult> load(String bidToken) {
        Logger.debug("MintegralCachedInterstitialAd - load() called");
        SettableFuture<DisplayableFetchResult> fetchResult = SettableFuture.create();
        // A new listener is set on every call and replaces any earlier one, so only the latest
        // load's future is wired to the handler.
        this.handler.setInterstitialVideoListener(new MintegralInterstitialListener(this, fetchResult));
        this.handler.loadFromBid(bidToken);
        return fetchResult;
    }

    @Override
    public boolean isAvailable() {
        return this.handler.isBidReady();
    }

    @Override
    public AdDisplay show() {
        Logger.debug("MintegralCachedInterstitialAd - show() called");
        if (isAvailable()) {
            this.handler.showFromBid();
        } else {
            // The failure goes out as an event on adDisplay rather than as an exception. The same
            // adDisplay is returned, so callers follow the outcome there.
            this.adDisplay.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.NOT_READY,
                    "Ad not ready", RequestFailure.INTERNAL)));
        }
        return this.adDisplay;
    }
}
