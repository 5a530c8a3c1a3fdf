package app.mediation

object AdapterDisposer : (AmazonInterstitialAd) -> Unit {

    override fun invoke(adapter: AmazonInterstitialAd) {
        // Invoking this object only calls load2() on the given interstitial.
        adapter.load2()
    }
}
