/*
 * Builds a new AdView for a cached banner from the config's activity, screen utilities and
 * options, plus the given ad unit ID.
 */
package app.mediation

import android.graphics.Color
import android.view.View
import com.google.android.gms.ads.AdView

internal class BannerAdViewFactory(
    private val config: GamCachedBannerAd,
    private val adUnitId: String
) : () -> AdView {

    override fun invoke(): AdView {
        return AdView(config.activity).apply {
            adSize =
                AdHelpers.getBannerAdSize(config.activity, config.screenUtils, config.options)
            // The qualified this is needed because inside apply a bare adUnitId resolves to the
            // AdView's own property.
            adUnitId = this@BannerAdViewFactory.adUnitId
            setBackgroundColor(Color.TRANSPARENT)
            layoutDirection = View.LAYOUT_DIRECTION_INHERIT
        }
    }
}
