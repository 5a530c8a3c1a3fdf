/*
 * Sends a SHOW_AD_FALLBACK_ATTEMPT analytics event when a show falls back to another source. It
 * reads the audit record from the placement show's request result, then adds request info, network
 * info, ad headers from the auction data, and extras that name the fallback source with the reason
 * show_failure. The event is then queued.
 */
package app.mediation

import com.fyber.fairbid.mediation.display.NetworkModel

internal class FallbackShowReporter(
    private val mediator: DisplayManager,
    private val placementShow: PlacementShow
) : (NetworkModel, AuctionBase, PlacementSource) -> Unit {

    override fun invoke(networkModel: NetworkModel, auctionData: AuctionBase, showSource: PlacementSource) {
        mediator.analyticsReporter.apply {
            val showFailureEvent = eventFactory.buildEvent(AnalyticsEventType.SHOW_AD_FALLBACK_ATTEMPT).run {
                val result = placementShow.placementRequestResult as AdAuditRecord
                addAutoRequestingFlag(this, result.adType, result.placementId).apply {
                    requestInfo = AnalyticsTracker.createRequestInfo(result.mediationRequest)
                    // Network info comes from the show's network model when one is present;
                    // otherwise it holds only the ad unit priority.
                    networkInfo = placementShow.networkModel?.let {
                        AnalyticsTracker.createNetworkInfo(it)
                    } ?: AdUnitIdParams(result.adUnit.priority)
                    extras.apply {
                        put("fallback", true)
                        put("fallback_name", showSource.name)
                        put("fallback_reason", "show_failure")
                    }
                    adHeaders = AnalyticsTracker.extractAdHeaders(auctionData)
                }
            }
            blockingEventSender.enqueueEvent(showFailureEvent, false)
        }
    }
}
