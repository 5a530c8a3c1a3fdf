package app.mediation

import com.fyber.offerwall.PlacementRequest

/**
 * Formats as "<adType> - <name> - <message>" from offer.placement.
 */
internal class OfferLogFormatter(private val offer: PlacementRequest) : Function1<String, String> {

    override fun invoke(message: String): String {
        return "${offer.placement.adType} - ${offer.placement.name} - $message"
    }
}
