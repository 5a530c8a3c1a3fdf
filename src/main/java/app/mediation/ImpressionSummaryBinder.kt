/*
 * Fills the test-suite auction summary with the winner of an impression and shows it in place of
 * the no-fill view. The winning network is inferred from the demand source text to pick an icon,
 * with the marketplace adapter as the fallback. The winner line, instance id and net payout then
 * depend on whether the rendering SDK is the marketplace.
 */
package app.mediation

import android.view.View
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.mediation.Network
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.sdk.R
import com.fyber.fairbid.sdk.mediation.adapter.marketplace.MarketplaceAdapter

class ImpressionSummaryBinder(
    val summaryHolder: PlacementDetailsFragment,
    val impressionData: ImpressionData
) : () -> Unit {
    override fun invoke() {
        summaryHolder.auctionSummary.root.visibility = View.VISIBLE

        val impressionData = impressionData
        val instanceId = impressionData.networkInstanceId
        val advertiserName = impressionData.demandSource
        val netPayout = impressionData.netPayout
        impressionData.advertiserDomain
        // Mock demand sources carry the network name up to the first space
        val canonicalName = when {
            advertiserName != null && advertiserName.contains("mock", ignoreCase = false) ->
                advertiserName.substringBefore(" ")
            else -> Network.values().firstOrNull {
                advertiserName?.contains(it.marketingName, ignoreCase = false) == true
            }?.canonicalName
        }
        val registry = PlacementRegistry.getInstance()
        val adapterForCanonicalName: NetworkAdapter? = canonicalName?.let { name ->
            registry.adapterPool.all.firstOrNull { it.canonicalName == name }
        }

        // The cast needs a marketplace adapter in the pool, since every unmatched or unknown
        // network falls back to it.
        val adapter: NetworkAdapter = adapterForCanonicalName ?: run {
            val fallbacks = Network.FYBERMARKETPLACE.canonicalName
            val registryForFallback = PlacementRegistry.getInstance()
            fallbacks?.let { name ->
                registryForFallback.adapterPool.all.firstOrNull { it.canonicalName == name }
            } as MarketplaceAdapter
        }

        summaryHolder.auctionSummary.networkIcon.setImageResource(adapter.getIconResource())


        with(impressionData) {
            // This default winner line is overwritten below when the marketplace rendered the ad.
            summaryHolder.auctionSummary.winnerText.text =
                summaryHolder.auctionSummary.view.context.getString(R.string.winner_ad, advertiserName)
            // Marketplace renders show the demand source in brackets after the marketplace name
            // and hide the instance id, which is shown for every other SDK.
            if (renderingSdk.startsWith(Network.FYBERMARKETPLACE.marketingName)) {
                summaryHolder.auctionSummary.winnerText.text = summaryHolder.auctionSummary.view.context.getString(
                    R.string.winner_ad,
                    "${Network.FYBERMARKETPLACE.marketingName} ($advertiserName)"
                )
                summaryHolder.auctionSummary.instanceIdText.visibility = View.GONE
            } else {
                summaryHolder.auctionSummary.instanceIdText.visibility = View.VISIBLE
                summaryHolder.auctionSummary.instanceIdText.text = summaryHolder.auctionSummary.view.context.getString(
                    R.string.instance_id,
                    instanceId
                )
            }
            summaryHolder.auctionSummary.netPayoutText.text = summaryHolder.auctionSummary.view.context.getString(
                R.string.net_payout,
                netPayout.toString()
            )
        }
        summaryHolder.auctionNoFillContainer.visibility = View.GONE
    }
}
