/*
 * Each callback first rejects a null ad. It then logs and pushes the matching event to the cached
 * ad's AdDisplay: clicks go to clickEventStream, impressions go to displayEventStream as SUCCESS,
 * and a dismissal sets closeListener after the SDK ad is destroyed. A load settles the fetch
 * future with a result wrapping the cached ad. A no-fill settles it with a NO_FILL failure that
 * carries the SDK's reason. Video completion is ignored.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.my.target.ads.InterstitialAd;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * Forwards myTarget interstitial callbacks to the cached ad's AdDisplay streams. It completes the
 * fetch future when the ad loads or no ad comes.
 */
public final class MyTargetInterstitialListener implements InterstitialAd.InterstitialAdListener {
    public final MyTargetCachedInterstitialAd interstitialAd;
    /**
     * Settled by onLoad or onNoAd; the other callbacks never touch it.
     */
    public final SettableFuture fetchResult;

    public MyTargetInterstitialListener(MyTargetCachedInterstitialAd interstitialAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        super();
        checkNotNullParameter(interstitialAd, "interstitialAd");
        checkNotNullParameter(fetchResult, "fetchResult");
        this.interstitialAd = interstitialAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onClick(InterstitialAd ad) {
        checkNotNullParameter(ad, "ad");

        MyTargetCachedInterstitialAd interstitialAd = this.interstitialAd;
        // The getClass() result is unused; the call only throws if the reference is null.
        interstitialAd.getClass();
        Logger.debug("MyTargetCachedInterstitialAd - onClick() triggered");
        interstitialAd.adDisplay.clickEventStream.sendEvent(true);
    }

    @Override
    public final void onDismiss(InterstitialAd ad) {
        checkNotNullParameter(ad, "ad");

        MyTargetCachedInterstitialAd interstitialAd = this.interstitialAd;
        interstitialAd.getClass();
        Logger.debug("MyTargetCachedInterstitialAd - onClose() triggered");
        InterstitialAd sdkInterstitialAd = interstitialAd.getInterstitialAd();
        // The SDK ad is released before the close is reported through closeListener.
        sdkInterstitialAd.destroy();
        interstitialAd.adDisplay.closeListener.set(true);
    }

    @Override
    public final void onDisplay(InterstitialAd ad) {
        checkNotNullParameter(ad, "ad");

        MyTargetCachedInterstitialAd interstitialAd = this.interstitialAd;
        interstitialAd.getClass();
        Logger.debug("MyTargetCachedInterstitialAd - onImpression() triggered");
        // An impression counts as a successful display.
        interstitialAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    @Override
    public final void onLoad(InterstitialAd ad) {
        checkNotNullParameter(ad, "ad");

        MyTargetCachedInterstitialAd interstitialAd = this.interstitialAd;
        interstitialAd.getClass();
        Logger.debug("MyTargetCachedInterstitialAd - onLoad() triggered");
        DisplayableFetchResult result = new DisplayableFetchResult(interstitialAd);
        // Completes the fetch with this cached ad.
        this.fetchResult.set(result);
    }

    @Override
    public final void onNoAd(String reason, InterstitialAd ad) {
        checkNotNullParameter(ad, "ad");
        // The SDK's reason string goes into the failure unchanged, and on this path the cached ad
        // is not wrapped.
        this.fetchResult.set(new DisplayableFetchResult(new FetchFailure(RequestFailure.NO_FILL, reason)));
    }

    @Override
    public final void onVideoCompleted(InterstitialAd ad) {
        // Present only because the listener interface declares it.
        checkNotNullParameter(ad, "ad");

        // Nothing to do
    }
}
