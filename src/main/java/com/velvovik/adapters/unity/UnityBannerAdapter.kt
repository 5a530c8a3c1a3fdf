/*
 * Loads a Unity banner on the main thread, sized by sizeId, and exposes it as the agent's view.
 * Each load gets a fresh UUID object id, kept in creativeIdentifier. On load failure or disposal
 * the view is passed to destroyMainThread, and the field is cleared. The onDestroyMainThread
 * override destroys the target when it is a BannerView.
 */
package com.velvovik.adapters.unity

import android.view.View
import com.velvovik.mediation.BannerAdAgent
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.services.banners.BannerErrorCode
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import java.util.UUID

internal class UnityBannerAdapter(placement: String) : BannerAdAgent(placement), BannerView.IListener {

    private var bannerView: BannerView? = null

    override fun onRequestMainThread() {
        // A sizeId of 2 gives 300x250 and 1 gives the leaderboard size; any other value gives the
        // standard size.
        val size = when (sizeId) {
            2 -> UnityBannerSize(300, 250)
            1 -> UnityBannerSize.getLeaderboard()
            else -> UnityBannerSize.getStandard()
        }

        val newBannerView = BannerView(findActivity(), placementId, size)
        bannerView = newBannerView
        newBannerView.listener = this
        creativeIdentifier = UUID.randomUUID().toString()

        val options = UnityAdsLoadOptions()
        options.setObjectId(creativeIdentifier)
        newBannerView.load(options)
    }

    override fun onBannerFailedToLoad(bannerAdView: BannerView, errorInfo: BannerErrorInfo?) {
        // The failed view is destroyed and dropped before the failure is reported, so getView
        // returns null afterwards.
        destroyMainThread(bannerView)
        bannerView = null
        when {
            errorInfo == null -> {
                onAdFailedToLoad("Unknown error", 0)
            }
            // No fill is reported as code 3, and any other error passes its message with code 0.
            errorInfo.errorCode == BannerErrorCode.NO_FILL -> {
                onAdFailedToLoad(3)
            }
            else -> {
                onAdFailedToLoad(errorInfo.errorMessage, 0)
            }
        }
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        if (target is BannerView) {
            target.destroy()
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(bannerView)
        bannerView = null
    }

    override fun getView(): View? {
        return bannerView
    }

    override fun onBannerLeftApplication(bannerAdView: BannerView) {
    }

    init {
        isWaitForPayments = true
    }
}
