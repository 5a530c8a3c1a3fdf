/*
 * Creates a new Ogury opt-in video ad for the stored context and ad unit id each time it is
 * invoked.
 */
package app.mediation

import android.content.Context
import com.ogury.ed.OguryOptinVideoAd
import kotlin.jvm.internal.Lambda

internal class OguryOptinVideoFactory(
        val provider: MainHandler,
        val context: Context,
    val adUnitId: String
) : Lambda<OguryOptinVideoAd>(0), () -> OguryOptinVideoAd {

    override fun invoke(): OguryOptinVideoAd = OguryOptinVideoAd(context, adUnitId)
}
