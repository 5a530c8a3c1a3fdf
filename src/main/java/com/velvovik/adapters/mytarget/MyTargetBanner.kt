/*
 * Loads a myTarget banner view and reports its load, failure and click events through the
 * BannerAdAgent callbacks. Each request on the main thread destroys any previous view. It then
 * builds a new non-refreshing MyTargetView on the application context. The view loads from a bid
 * id when the bidder has one, otherwise with age and gender targeting. The view stays in the view
 * field, which getView returns, until disposeAd clears it, and resume sends the bidder's pending
 * bid URL once.
 */
package com.velvovik.adapters.mytarget

import android.view.View
import targeting.AdTargetingHolder
import com.velvovik.internal.services.CasActivityProvider
import com.velvovik.mediation.BannerAdAgent
import com.velvovik.mediation.bidding.BidUrlSender
import com.my.target.ads.MyTargetView
import com.yandex.mobile.ads.nativeads.NativeAdException

internal class MyTargetBanner(
    private val slotId: Int,
    private val settings: MyTargetBidder?
) : BannerAdAgent(slotId.toString()), MyTargetView.MyTargetViewListener {

    private var view: MyTargetView? = null

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        if (target is MyTargetView) target.destroy()
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(view)
        view = null
    }

    override fun onRequestMainThread() {
        val application = (contextService as CasActivityProvider).getApplication()
        var exists = view
        if (exists != null) {
            try {
                exists.destroy()
            } catch (e: Throwable) {
                // A failure to destroy the old view is only logged, so the new request still goes
                // ahead.
                warning("Destroy view: $e")
            }
        }
        // Size id 1 gives 728x90, 2 gives 300x250, and any other id, such as 0 or 3, falls back to
        // 320x50.
        val size = when (getSizeId()) {
            1 -> MyTargetView.AdSize.ADSIZE_728x90
            2 -> MyTargetView.AdSize.ADSIZE_300x250
            else -> MyTargetView.AdSize.ADSIZE_320x50
        }
        exists = MyTargetView(application)
        exists.setSlotId(slotId)
        exists.adSize = size
        // With refresh off, a new ad appears only through another request that runs this method
        // again.
        exists.setRefreshAd(false)
        exists.listener = this
        exists.layoutParams = createLayoutParams()
        view = exists
        val bidId = settings?.getBidId()
        // When a bid id is present the targeting params are not set; they apply only to the plain
        // load.
        if (bidId != null) {
            exists.loadFromBid(bidId)
        } else {
            exists.customParams.apply {
                val target = AdTargetingHolder.targetingOptions
                setAge(target.age)
                // Gender values 1 and 2 pass through unchanged; any other value, such as 0,
                // becomes -1.
                setGender(when (target.gender) {
                    1 -> 1
                    2 -> 2
                    else -> -1
                })
                exists.load()
            }
        }
    }

    @Throws(NativeAdException::class)
    override fun resume() {
        super.resume()
        // Send the pending bid URL only once
        val bidder = settings
        if (bidder != null) {
            val url = bidder.burlUrl
            if (url != null) {
                // The field is cleared before sending, so a later resume reads null and sends
                // nothing.
                bidder.burlUrl = null
                BidUrlSender.send(url, null)
            }
        }
    }

    override fun getView(): View? = view

    override fun onLoad(p0: MyTargetView) {
        onAdLoaded()
    }

    override fun onShow(p0: MyTargetView) {

    }

    override fun onClick(p0: MyTargetView) {
        onAdClicked()
    }

    override fun onNoAd(reason: String, p1: MyTargetView) {
        // The SDK's reason text is passed on with the fixed code 3.
        onAdFailedToLoad(reason, 3)
    }
}
