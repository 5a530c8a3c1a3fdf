/*
 * Loads a Mintegral bidding native ad and shows it as a banner view. onRequestMainThread asks for
 * one campaign with video support. A successful result is applied after a short delay by wrapping
 * the first campaign in a MintegralNativeAd and building its view at the agent's size. Replaced or
 * disposed ads are destroyed on the main thread.
 */
package com.velvovik.adapters.mintegral

import android.view.View
import app.divutil.toBiddingError
import com.velvovik.mediation.BannerAdAgent
import com.velvovik.sdk.base.AdTaskRunner
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.Frame
import com.mbridge.msdk.out.MBBidNativeHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.NativeListener
import com.mbridge.msdk.out.OnMBMediaViewListener

internal class MintegralNativeAgent(
    private val ids: MBridgeIds
) : BannerAdAgent(ids.unitId), NativeListener.NativeAdListener, OnMBMediaViewListener {

    companion object {
        const val DEFAULT_VALUE = 0 // no used
    }

    private var nativeHandler: MBBidNativeHandler? = null
    private var nativeAd: MintegralNativeAd? = null
    private var adView: View? = null

    init {
        setWaitForPayments(true)
    }

    override fun getView(): View? {
        return adView
    }

    override fun onAdLoaded(p0: MutableList<Campaign>?, p1: Int) {
        // A null or empty campaign list fails the load with code 3.
        if (p0.isNullOrEmpty()) {
            onAdFailedToLoad(3)
        } else {
            // The result is applied 10 ms later through AdTaskRunner, and only the first campaign
            // is used.
            AdTaskRunner.postDelayed(10) { applyResult(p0) }
        }
    }

    private fun applyResult(campaigns: MutableList<Campaign>) {
        val nativeAd = MintegralNativeAd(
            getContext(), campaigns[0], this@MintegralNativeAgent
        )
        // A valid ad first destroys the previous one and then builds a view at getWidth by
        // getHeight. An invalid ad fails with code 0 and leaves the current ad in place.
        if (nativeAd.isValid) {
            destroyMainThread(this.nativeAd)
            this.nativeAd = nativeAd
            adView = nativeAd.createView(getWidth(), getHeight())
            onAdLoaded()
        } else {
            onAdFailedToLoad(0)
        }
    }

    override fun onAdLoadError(p0: String?) {
        val error = p0.toBiddingError()
        onAdFailedToLoad(error.message, error.code)
    }

    /**
     * Destroying a MintegralNativeAd target also destroys its content. Other targets get only the
     * base handling.
     */
    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        (target as? MintegralNativeAd)?.destroyContent()
    }

    override fun disposeAd() {
        super.disposeAd()
        // The ad is destroyed on the main thread, and both references are cleared so getView
        // returns null.
        destroyMainThread(nativeAd)
        nativeAd = null
        adView = null
    }

    override fun onAdFramesLoaded(p0: MutableList<Frame>?) {}

    override fun onRequestMainThread() {
        val ps = MBBidNativeHandler.getNativeProperties(ids.placementId, ids.unitId)
        // Asks for a single ad and allows video.
        ps["ad_num"] = 1
        ps["videoSupport"] = true
        // The handler gets the application context, not the agent's own context.
        val handler = MBBidNativeHandler(ps, getContext().applicationContext)
        handler.setAdListener(this)
        handler.bidLoad(ids.bidToken)
        // The handler is kept in a field after bidLoad.
        nativeHandler = handler
    }

    override fun onStartRedirection(p0: Campaign?, p1: String?) {}

    override fun onVideoAdClicked(campaign: Campaign?) {}

    override fun onFinishRedirection(p0: Campaign?, p1: String?) {}

    override fun onRedirectionFailed(p0: Campaign?, p1: String?) {}

    override fun onVideoStart() {}

    override fun onEnterFullscreen() {}

    override fun onExitFullscreen() {}
}
