/*
 * When invoked, calls load2 on the given Amazon interstitial adapter.
 */
package app.mediation

object ResetAdapterAction : (AmazonInterstitialAdapter) -> Unit {

    override operator fun invoke(adapter: AmazonInterstitialAdapter) {
        adapter.load2()
    }
}
