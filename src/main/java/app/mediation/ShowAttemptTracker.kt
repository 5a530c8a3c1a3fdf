/*
 * Records a show attempt for an ad instance. It completes the instance's expiry future and, unless
 * the request is a refresh, queues a show-attempt analytics event.
 */
package app.mediation

import com.fyber.fairbid.mediation.request.MediationRequest

class ShowAttemptTracker(
    val auctionState: DisplayManager,
    val adInstanceKey: EventMarker,
    val mediationRequest: MediationRequest,
    val placementShow: PlacementShow
) : () -> Unit {
    override fun invoke() {
        val expirationManager = auctionState.expirationManager
        // The key must be an AdAuditRecord, and an id with no expiry entry leaves expiry
        // untouched.
        val adInstanceId = (adInstanceKey as AdAuditRecord).resolveAuctionData()
        val expirationTracker = expirationManager.entries[adInstanceId] as ExpiryTracker?
        expirationTracker?.future?.set(null)
        if (!mediationRequest.isRefresh) {
            val analyticsReporter = auctionState.analyticsReporter
            val placementShow2 = placementShow
            val attemptEvent = analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.SHOW_AD_INSTANCE_ATTEMPT)
            val event = attemptEvent
            AnalyticsTracker.populateFromShow(event, placementShow2)
            // Ad headers come from the winning fetch, and fallback details come from the show.
            event.adHeaders = AnalyticsTracker.extractAdHeaders(placementShow2.winnerFetchInfo)
            AnalyticsTracker.addFallbackInfo(event, placementShow2)
            // Extra data is null when the show had no options.
            event.extraData = placementShow2.showOptions?.let { CustomParams(it.customParameters) }
            analyticsReporter.blockingEventSender.enqueueEvent(event, false)
        }
    }
}
