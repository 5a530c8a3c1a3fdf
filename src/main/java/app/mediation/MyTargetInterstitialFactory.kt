/*
 * Creates a new MyTarget interstitial ad for the slot id and the holder's context each time it is
 * invoked.
 */
package app.mediation

import com.my.target.ads.InterstitialAd
import kotlin.jvm.internal.Lambda

class MyTargetInterstitialFactory(
    val slotId: Int,
    val contextHolder: MyTargetCachedInterstitialAd
) : Lambda<InterstitialAd>(0), () -> InterstitialAd {

    override fun invoke(): InterstitialAd =
        InterstitialAd(slotId, contextHolder.context)
}
