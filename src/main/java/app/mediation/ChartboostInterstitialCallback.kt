/*
 * Turns the interstitial SDK's callbacks into state on one cached ad. A load result completes
 * readyFuture with either a mapped fetch failure or the cached ad itself. A show result sends a
 * DisplayResult on the display stream and, on success, requests metadata for the impression.
 * Clicks go to the click stream and dismissals set the close listener, while the requested-to-show
 * and impression-recorded events do nothing.
 */
package app.mediation

import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.fyber.fairbid.common.lifecycle.DisplayResult
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult

class ChartboostInterstitialCallback(
    val cachedAd: ChartboostInterstitialCachedAd
) : InterstitialCallback {
    override fun onAdClicked(event: ClickEvent, error: ClickError?) {
        Logger.debug("ChartboostInterstitialCachedAd - onClick() called")
        cachedAd.adDisplay.clickEventStream.sendEvent(true)
    }

    override fun onAdDismiss(event: DismissEvent) {
        Logger.debug("ChartboostInterstitialCachedAd - onClose() called")
        cachedAd.adDisplay.closeListener.set(true)
    }

    /**
     * A non-null error means failure, whatever the event's ad holds.
     */
    override fun onAdLoaded(event: CacheEvent, error: CacheError?) {
        val cachedAd = cachedAd
        if (error != null) {
            val chartboostFetchFailure = ErrorMappers.toFetchFailure(error)
            Logger.debug("ChartboostInterstitialCachedAd - onLoadError() called")
            cachedAd.readyFuture.set(DisplayableFetchResult(chartboostFetchFailure.fetchFailure))
        } else {
            val interstitial = event.ad as Interstitial
            Logger.debug("ChartboostInterstitialCachedAd - onLoad() called")
            // The ad is stored before readyFuture completes, so code waiting on the future finds
            // interstitial already set.
            cachedAd.interstitial = interstitial
            cachedAd.readyFuture.set(DisplayableFetchResult(cachedAd))
        }
    }

    override fun onAdRequestedToShow(event: ShowEvent) {
    }

    override fun onAdShown(event: ShowEvent, error: ShowError?) {
        val cachedAd = cachedAd
        if (error == null) {
            Logger.debug("ChartboostInterstitialCachedAd - onImpression() called")
            cachedAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS)
            // Metadata is requested only after a successful show, through a callback bound to the
            // same cached ad.
            cachedAd.interceptor.getMetadataForInstance(
                Constants.AdType.INTERSTITIAL,
                cachedAd.location,
                ChartboostInterstitialMetadataCallback(cachedAd)
            )
        } else {
            // A failed show still ends with a result, carrying the mapped display error instead of
            // SUCCESS.
            val displayError = DisplayErrorHolder(ErrorMappers.toDisplayError(error))
            Logger.debug("ChartboostInterstitialCachedAd - onShowError() called")
            cachedAd.adDisplay.displayEventStream.sendEvent(DisplayResult(displayError.error))
        }
    }

    override fun onImpressionRecorded(event: ImpressionEvent) {
    }
}
