/*
 * Works as a one-argument String function, so it fits wherever a message formatter is expected;
 * the placement is read on each call, not at construction.
 */
package app.mediation

import com.fyber.offerwall.AuctionRequestBody

/**
 * Formats as "<adType> - <name> - <message>" from campaign.placement.
 */
internal class CampaignLogFormatter(private val campaign: AuctionRequestBody) : Function1<String, String> {

    override fun invoke(message: String): String {
        return "${campaign.placement.adType} - ${campaign.placement.name} - $message"
    }
}
