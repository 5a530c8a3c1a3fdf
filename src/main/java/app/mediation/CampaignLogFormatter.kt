package app.mediation

import com.fyber.offerwall.c_2

/**
 * Formats as "<adType> - <name> - <message>" from campaign.c.
 */
internal class CampaignLogFormatter(private val campaign: c_2) : Function1<String, String> {

    override fun invoke(message: String): String {
        return "${campaign.c.adType} - ${campaign.c.name} - $message"
    }
}
