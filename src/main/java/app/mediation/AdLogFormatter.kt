/*
 * Prefixes log messages with the placement's ad type and name, separated by dashes.
 */
package app.mediation

class AdLogFormatter(
    val ad: ExchangeFallback
) : (String) -> String {
    override fun invoke(message: String): String =
        "${ad.placement.adType} - ${ad.placement.name} - $message"
}
