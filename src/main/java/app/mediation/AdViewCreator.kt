/*
 * Builds a banner AdView for the config's activity on each invoke, sized by AdHelpers from the
 * config's screen utilities and options, with a transparent background and inherited layout
 * direction.
 */
package app.mediation

import com.google.android.gms.ads.AdView

internal class AdViewCreator(private val config: AdMobCachedBannerAd, private val adUnitId: String) : Function0<AdView> {
  override fun invoke(): AdView {
    val view = AdView(this.config.activity)

    val size = AdHelpers.getBannerAdSize(this.config.activity, this.config.screenUtils, this.config.options)
    view.setAdSize(size)
    view.setAdUnitId(this.adUnitId)
    val transparent = 0
    view.setBackgroundColor(transparent)
    val inherit = 2
    view.setLayoutDirection(inherit)
    return view
  }
}
