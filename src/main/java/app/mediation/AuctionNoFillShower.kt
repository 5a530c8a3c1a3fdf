/*
 * Hides the auction summary and shows the no-fill container on the given placement details view.
 */
package app.mediation

import android.view.View

internal class AuctionNoFillShower(
    private val auctionView: PlacementDetailsFragment
) : () -> Unit {

    override fun invoke() {
        auctionView.auctionSummary.root.visibility = View.GONE
        auctionView.auctionNoFillContainer.visibility = View.VISIBLE
    }
}
