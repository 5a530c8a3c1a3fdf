/*
 * Creates a new Ogury banner ad view from the stored context each time it is invoked.
 */
package app.mediation

import android.content.Context
import com.ogury.ed.OguryBannerAdView
import kotlin.jvm.internal.Lambda

internal class OguryBannerFactory(
    val provider: MainHandler,
    val context: Context
) : Lambda<OguryBannerAdView>(0), () -> OguryBannerAdView {

    override fun invoke() = OguryBannerAdView(context)
}
