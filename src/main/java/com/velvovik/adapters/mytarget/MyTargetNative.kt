/*
 * Loads a myTarget native ad and turns it into a banner-style view. A request creates a NativeAd
 * on the agent's context and sets its ad-choices placement and a cache policy chosen by size id.
 * It then loads the ad from a bid id or plainly, with no targeting params. When the ad loads, a
 * MyTargetPromoNativeAd wrapper is built from it and its promo banner, and the wrapper's native
 * view becomes what getView returns. disposeAd destroys the wrapper's content and clears the ad,
 * wrapper and view.
 */
package com.velvovik.adapters.mytarget

import android.view.View
import com.velvovik.mediation.BannerAdAgent
import com.velvovik.mediation.MediationNativeAd
import com.velvovik.mediation.bidding.BidUrlSender
import com.velvovik.sdk.base.AdTaskRunner
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.banners.NativePromoBanner
import com.yandex.mobile.ads.nativeads.NativeAdException

internal class MyTargetNative(
    private val slotId: Int,
    private val settings: MyTargetBidder?
) : BannerAdAgent(slotId.toString()), NativeAd.NativeAdListener {

    private var nativeAd: NativeAd? = null
    private var adView: View? = null
    private var nativeWrapper: MediationNativeAd? = null

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        if (target is MediationNativeAd) target.destroyContent()
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(nativeWrapper)
        nativeWrapper = null
        adView = null
        nativeAd = null
    }

    override fun onRequestMainThread() {
        val ad = NativeAd(slotId, getContext())
        ad.setListener(this)
        ad.setAdChoicesPlacement(5)
        // Size id 2 selects cache policy 0; every other id, such as 1 or 3, selects 1.
        ad.setCachePolicy(if (getSizeId() == 2) 0 else 1)
        nativeAd = ad
        val bidId = settings?.getBidId()
        if (bidId != null) {
            ad.loadFromBid(bidId)
        } else {
            ad.load()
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
                // The field is cleared before sending, so later resumes find null and send
                // nothing.
                bidder.burlUrl = null
                BidUrlSender.send(url, null)
            }
        }
    }

    /**
     * This stays null until the task posted in onLoad has built the view.
     */
    override fun getView(): View? = adView

    override fun onLoad(banner: NativePromoBanner, ad: NativeAd) {
        // Callbacks from any ad other than the one last requested are ignored, so a replaced
        // request cannot set the view.
        if (ad != nativeAd) return
        // The wrapper and its view are built, and loaded reported, in a task posted to the
        // main-thread poster with a delay of 10, not inside the SDK callback.
        AdTaskRunner.post(10) {
            val wrapper = MyTargetPromoNativeAd(ad, banner, getContext())
            nativeWrapper = wrapper
            // This agent and its current size are passed to the wrapper's view builder.
            adView = wrapper.createNativeView(this, getSize())
        }
    }

    override fun onShow(p0: NativeAd) {

    }

    override fun onClick(p0: NativeAd) {
        onAdClicked()
    }

    override fun onNoAd(reason: String, ad: NativeAd) {
        // As in onLoad, failures from a superseded ad are dropped.
        if (ad != nativeAd) return
        onAdFailedToLoad(reason, 3)
    }

    override fun onVideoComplete(p0: NativeAd) {

    }

    override fun onVideoPlay(p0: NativeAd) {
    }

    override fun onVideoPause(p0: NativeAd) {

    }
}
