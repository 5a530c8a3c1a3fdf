/*
 * Relays Chartboost rewarded-ad callbacks into the cached ad's fetch future and display listeners.
 * Load results complete the future with either a mapped fetch failure or the cached ad itself.
 * Show results send a display event and, on success, request metadata. Clicks, rewards and
 * dismissal drive the click stream, the reward listener and the close listener, while show
 * requests and impressions are ignored.
 */
package app.mediation

import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.RewardEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.fyber.fairbid.common.lifecycle.DisplayResult
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult

internal class ChartboostRewardedListener(
    private val cachedAd: ChartboostRewardedAd,
) : RewardedCallback {

    override fun onAdRequestedToShow(event: ShowEvent) {}

    override fun onImpressionRecorded(event: ImpressionEvent) {}

    override fun onAdClicked(event: ClickEvent, error: ClickError?) {
        Logger.debug("ChartboostRewardedCachedAd - onClick() called")
        cachedAd.adDisplay.clickEventStream.sendEvent(true)
    }

    override fun onAdDismiss(event: DismissEvent) {
        Logger.debug("ChartboostRewardedCachedAd - onClose() called")
        cachedAd.adDisplay.run {
            // The reward listener is set to false only if no reward has already completed it, so
            // an earlier true from onRewardEarned stands. The close listener is set afterwards, so
            // the reward outcome is settled before close is signalled.
            if (!rewardListener.isDone) {
                rewardListener.set(false)
            }
            closeListener.set(true)
        }
    }

    override fun onAdLoaded(event: CacheEvent, error: CacheError?) {
        error?.run {
            val result = ErrorMappers.toFetchFailure(this)
            Logger.debug("ChartboostRewardedCachedAd - onLoadError() called")
            cachedAd.future.set(DisplayableFetchResult(result.fetchFailure))
        } ?: run {
            // The ad is stored on the cached ad before the future completes, so whoever receives
            // the result finds rewarded already set.
            val rewarded = event.ad as Rewarded
            Logger.debug("ChartboostRewardedCachedAd - onLoad() called")
            cachedAd.rewarded = rewarded
            cachedAd.future.set(DisplayableFetchResult(cachedAd))
        }
    }

    override fun onAdShown(event: ShowEvent, error: ShowError?) {
        error?.run {
            val result = DisplayErrorHolder(ErrorMappers.toDisplayError(this))
            Logger.debug("ChartboostRewardedCachedAd - onShowError() called")
            cachedAd.adDisplay.displayEventStream.sendEvent(DisplayResult(result.error))
        } ?: run {
            Logger.debug("ChartboostRewardedCachedAd - onImpression() called")
            cachedAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS)
            // Metadata is requested only after a successful show. A show error sends the mapped
            // error and requests nothing.
            cachedAd.metadataProvider.getMetadataForInstance(
                Constants.AdType.REWARDED,
                cachedAd.location,
                ChartboostMetadataCallback(cachedAd)
            )
        }
    }

    override fun onRewardEarned(event: RewardEvent) {
        // A reward of zero or less sends nothing, which leaves the reward listener for onAdDismiss
        // to set to false.
        event.takeIf { it.reward > 0 }
            ?.run {
                Logger.debug("ChartboostRewardedCachedAd - onCompletion() called")
                cachedAd.adDisplay.rewardListener.set(true)
            }
    }

}
