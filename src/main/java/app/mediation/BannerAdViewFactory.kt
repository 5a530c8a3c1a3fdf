package app.mediation

import com.google.android.gms.ads.AdView

/**
 * Builds the GAM banner's view on first use: sized for the screen and options, transparent,
 * inheriting the layout direction.
 */
internal class BannerAdViewFactory(private val config: GamCachedBannerAd, private val adUnitId: String) : Function0<AdView> {
  override fun invoke(): AdView {
    val view = AdView(this.config.activity)

    val size = AdHelpers.getBannerAdSize(this.config.activity, this.config.screenUtils, this.config.options)
    view.setAdSize(size)
    view.setAdUnitId(this.adUnitId)
    view.setBackgroundColor(0)
    view.setLayoutDirection(2)
    return view
  }
}
