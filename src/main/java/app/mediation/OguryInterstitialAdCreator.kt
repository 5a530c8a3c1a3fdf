/*
 * Wraps interstitial creation as a no-argument function, so a caller can hold it and build a fresh
 * ad on demand; invoke() uses only context and adUnitId.
 */
package app.mediation

import android.content.Context
import com.ogury.ed.OguryInterstitialAd
import kotlin.jvm.internal.Lambda

internal class OguryInterstitialAdCreator(
        val provider: MainHandler,
        val context: Context,
    val adUnitId: String
) : Lambda<OguryInterstitialAd>(0), () -> OguryInterstitialAd {

    /**
     * Each call creates a new interstitial for the stored ad unit.
     */
    override fun invoke(): OguryInterstitialAd = OguryInterstitialAd(context, adUnitId)
}
