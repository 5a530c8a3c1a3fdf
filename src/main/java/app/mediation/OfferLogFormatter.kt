package app.mediation

import com.fyber.offerwall.b_2

/**
 * Formats as "<adType> - <name> - <message>" from offer.a.
 */
internal class OfferLogFormatter(private val offer: b_2) : Function1<String, String> {

    override fun invoke(message: String): String {
        return "${offer.a.adType} - ${offer.a.name} - $message"
    }
}
