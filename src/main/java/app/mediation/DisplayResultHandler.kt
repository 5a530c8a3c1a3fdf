/*
 * Handles the display result of a placement show. It reports the result on the ad lifecycle
 * stream, sends an analytics event on a no-fill, and then passes the result to the optional
 * callback with a newly built AdDisplay. Refresh requests for banners skip the lifecycle event.
 */
package app.mediation

import com.fyber.fairbid.ads.RequestFailure
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.common.lifecycle.DisplayResult
import com.fyber.fairbid.internal.Constants.AdType
import com.fyber.fairbid.mediation.request.MediationRequest
import errors.AdTypeMapper

internal class DisplayResultHandler(
    private val request: MediationRequest,
    private val adType: AdType,
    private val mediator: DisplayManager,
    private val position: Int,
    private val callback: ((DisplayResult, PlacementShow, AdDisplay) -> Unit)?,
    private val placementShow: PlacementShow
) : (DisplayResult) -> Unit {

    override fun invoke(result: DisplayResult) {
        val isBannerRefresh = request.isRefresh && adType == AdType.BANNER
        if (!isBannerRefresh) {
            mediator.adLifecycleEventStream.eventStream.sendEvent(AdShowRequest(position, result, adType))
        }

        // For a non-banner NO_FILL, a SHOW_FAILURE_NO_FILL event is built with the auto-requesting
        // flag for this ad type and position. Request info marked hasFill = false is attached, and
        // the event is queued with false as the second argument.
        if (result.fetchFailure == RequestFailure.NO_FILL && adType != AdType.BANNER) {
            // NO_FILL is reported for every ad format but banners
            mediator.analyticsReporter.run {
                val showFailureEvent = eventFactory.buildEvent(AnalyticsEventType.SHOW_FAILURE_NO_FILL).run {
                    addAutoRequestingFlag(this, adType, position).apply {
                        requestInfo = RequestInfo(null, null, AdTypeMapper.map(adType), position, null, null).apply {
                            hasFill = false
                        }
                    }
                }
                blockingEventSender.enqueueEvent(showFailureEvent, false)
            }
        }

        // The callback runs for every result, after the lifecycle and analytics steps.
        callback?.invoke(result, placementShow, AdDisplay.newBuilder().build())
    }
}
