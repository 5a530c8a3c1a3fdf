/*
 * Translates InMobi interstitial SDK callbacks into the mediation layer's state. Load outcomes
 * complete the fetch-result future given at construction: success completes it with the cached
 * interstitial, and failure completes it with a FetchFailure from FetchResultMapper. Display
 * events go to the cached ad's adDisplay. Displayed and display-failed events are sent into its
 * display event stream, and clicks into its click stream. Billable impressions and dismissals set
 * its billable-impression and close futures to true. Each callback except onAdImpression logs a
 * line starting with the cached ad's logPrefix.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

public final class InMobiInterstitialEventListener extends InterstitialAdEventListener {
    public final InMobiCachedInterstitialAd interstitialAd;
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public InMobiInterstitialEventListener(
            InMobiCachedInterstitialAd interstitialAd,
            SettableFuture<DisplayableFetchResult> fetchResult
    ) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.interstitialAd = interstitialAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        Intrinsics.checkNotNullParameter(adMetaInfo, "adMetaInfo");
        InMobiCachedInterstitialAd interstitialAd = this.interstitialAd;
        Logger.debug(interstitialAd.logPrefix + " - onLoad() triggered");
        DisplayableFetchResult fetchResult = new DisplayableFetchResult(interstitialAd);
        this.fetchResult.set(fetchResult);
    }

    @Override
    public final void onAdDisplayed(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        Intrinsics.checkNotNullParameter(adMetaInfo, "adMetaInfo");
        InMobiCachedInterstitialAd interstitialAd = this.interstitialAd;
        Logger.debug(interstitialAd.logPrefix + " - onImpression() triggered");
        // Display success is what signals the impression to adDisplay; onAdImpression below only
        // marks the billable impression, so the two are reported separately.
        interstitialAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    @Override
    public final void onAdImpression(InMobiInterstitial inMobiInterstitial) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        // Unlike the other callbacks this one writes no log line. It sets the billable-impression
        // future instead of sending to a stream.
        interstitialAd.adDisplay.billableImpressionListener.set(Boolean.TRUE);
    }

    @Override
    public final void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        Intrinsics.checkNotNullParameter(map, "map");
        InMobiCachedInterstitialAd interstitialAd = this.interstitialAd;
        Logger.debug(interstitialAd.logPrefix + " - onClick() triggered");
        // The click map from the SDK is only null-checked; its contents are not passed on.
        interstitialAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        InMobiCachedInterstitialAd interstitialAd = this.interstitialAd;
        Logger.debug(interstitialAd.logPrefix + " - onClose() triggered");
        // Dismissal sets the close future rather than sending an event, so it completes the same
        // future that bound listeners wait on.
        interstitialAd.adDisplay.closeListener.set(Boolean.TRUE);
    }

    @Override
    public final void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        InMobiCachedInterstitialAd interstitialAd = this.interstitialAd;
        Logger.debug(interstitialAd.logPrefix + " - onShowError() triggered.");
        // This callback receives only the interstitial, so the failure is reported with a fixed
        // INTERNAL_ERROR type, a fixed message and RequestFailure.INTERNAL.
        DisplayResult reason = new DisplayResult(new DisplayResult.Error(
                DisplayResult.ErrorType.INTERNAL_ERROR,
                "Ad Failed to Show",
                RequestFailure.INTERNAL
        ));
        interstitialAd.adDisplay.displayEventStream.sendEvent(reason);
    }

    @Override
    public final void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
        Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
        Intrinsics.checkNotNullParameter(inMobiAdRequestStatus, "inMobiAdRequestStatus");
        InMobiCachedInterstitialAd interstitialAd = this.interstitialAd;
        // The status code and message are logged as received, before being turned into a
        // FetchFailure.
        Logger.debug(interstitialAd.logPrefix + " - onFetchError() triggered - " + inMobiAdRequestStatus.getStatusCode() + " - " + inMobiAdRequestStatus.getMessage() + ".");
        // The failure completes the same fetch future that onAdLoadSucceeded would have completed.
        DisplayableFetchResult fetchResult = new DisplayableFetchResult(FetchResultMapper.toFetchFailure(inMobiAdRequestStatus));
        this.fetchResult.set(fetchResult);
    }
}
