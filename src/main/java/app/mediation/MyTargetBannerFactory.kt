/*
 * Builds a new MyTarget banner view on each call for the given slot, with auto-refresh turned off.
 */
package app.mediation

import com.my.target.ads.MyTargetView
import kotlin.jvm.internal.Lambda

class MyTargetBannerFactory(
        val config: MyTargetCachedBannerAd,
        val slotId: Int
) : Lambda<MyTargetView>(0), () -> MyTargetView {

    override fun invoke(): MyTargetView {
        val bannerView = MyTargetView(config.context)
        bannerView.setSlotId(slotId)

        // Tablets get the 728x90 size and every other device gets 320x50.
        val adSize: MyTargetView.AdSize = if (config.screenUtils.isTablet()) {
            MyTargetView.AdSize.ADSIZE_728x90
        } else {
            MyTargetView.AdSize.ADSIZE_320x50
        }
        bannerView.setAdSize(adSize)

        bannerView.setRefreshAd(false)
        return bannerView
    }

}
