/*
 * Wraps a HyBid interstitial as a cached ad. The constructor creates the fetch-result future and
 * wires a HyBidInterstitialListener, built with a VerveErrorHelper, back to this instance. It then
 * builds the interstitial from the ad markup when markup is given, or from the zone id alone.
 * show() and isAvailable() both depend on the interstitial's ready state, and show() returns the
 * same AdDisplay each time.
 */
package app.mediation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd;


/**
 * HyBid interstitial cached ad.
 */
public abstract class CachedInterstitialAd implements RewardedCachedAd {
    public final HyBidInterstitialAd interstitialAd;
    public final AdDisplay adDisplay;
    public final SettableFuture<DisplayableFetchResult> future;

    public CachedInterstitialAd(@NonNull AdFactory verveSDKAPIWrapper,
                                @NonNull Context context,
                                @NonNull String zoneId,
                                @Nullable String adMarkup) {
        SettableFuture<DisplayableFetchResult> future = SettableFuture.create();
        this.future = future;
        HyBidInterstitialListener appListener = new HyBidInterstitialListener(this, new VerveErrorHelper());

        // A non-null markup selects the markup-based factory call; a null one builds the ad by
        // zone id only.
        if (adMarkup != null) {
            interstitialAd = AdFactory.createInterstitialWithId(context, zoneId, adMarkup, appListener);
        } else {
            interstitialAd = AdFactory.createInterstitial(context, zoneId, appListener);
        }

        this.adDisplay = AdDisplay.newBuilder().build();
    }

    @NonNull
    @Override
    public final AdDisplay show() {
        if (interstitialAd.isReady()) {
            interstitialAd.show();
        } else {
            // When the ad is not ready, NOT_READY is sent on the display stream instead of
            // showing, and the caller still gets the AdDisplay to observe it.
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }

        return adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        return interstitialAd.isReady();
    }

}
