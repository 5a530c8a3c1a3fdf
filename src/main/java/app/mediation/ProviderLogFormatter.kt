/*
 * Prefixes a log message with the exchange fallback's placement ad type and name.
 */
package app.mediation

internal class ProviderLogFormatter(private val provider: ExchangeFallback) : Function1<String, String> {

    override fun invoke(message: String): String {
        return "${provider.placement.adType} - ${provider.placement.name} - $message"
    }
}
