/*
 * Reports a show failure with two durations taken from one clock reading: the time since the show
 * started and the time since the auction record ended, along with the result's error message.
 */
package app.mediation

import com.fyber.fairbid.common.lifecycle.DisplayResult

internal class ShowDurationReporter(
    private val mediator: DisplayManager,
    private val auctionData: EventMarker
) : (PlacementShow, DisplayResult) -> Unit {

    override fun invoke(placementShow: PlacementShow, result: DisplayResult) {
        val currentTimeMillis = System.currentTimeMillis()
        // For example, a start of 1000 and a now of 1750 give 750 ms.
        val showDuration =
            currentTimeMillis - placementShow.startTime

        mediator.analyticsReporter.reportShowFailure(
            placementShow,
            showDuration,
            currentTimeMillis - (auctionData as AdAuditRecord).endTime,
            result.errorMessage
        )
    }
}
