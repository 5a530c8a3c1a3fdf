/*
 * Loads a Mintegral bidding banner. onRequestMainThread builds an MBBannerView, registers this
 * agent as its listener and loads it from the bid token. The SDK callbacks then report success or
 * failure. The refresh timer is paused while full-screen content is open, and disposeAd releases
 * the view through destroyMainThread.
 */
package com.velvovik.adapters.mintegral

import android.view.View
import android.view.ViewGroup
import com.velvovik.mediation.bidding.toBiddingError
import com.velvovik.mediation.BannerAdAgent
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds

internal class MintegralBannerAgent(
    val ids: MBridgeIds,
    private val mbSize: BannerSize
) : BannerAdAgent(ids.unitId), BannerAdListener {

    private var bannerView: MBBannerView? = null

    init {
        isWaitForPayments = true
    }

    override fun disposeAd() {
        super.disposeAd()
        // destroyMainThread leads to onDestroyMainThread, which calls release on the view. The
        // field is then cleared so getView returns null.
        destroyMainThread(bannerView)
        bannerView = null
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        (target as? MBBannerView)?.release()
    }

    override fun getView(): View? = bannerView

    override fun onLoadFailed(p0: MBridgeIds?, message: String?) {
        // The raw SDK message is turned into a bidding error, which supplies both the message and
        // the code passed on.
        val error = message.toBiddingError()
        onAdFailedToLoad(error.message, error.code)
    }

    override fun onLoadSuccessed(p0: MBridgeIds?) {
        // The creative ID is the view's requestId, and it is null if the view has already been
        // cleared.
        creativeIdentifier = bannerView?.requestId
        onAdLoaded()
    }

    override fun onLogImpression(p0: MBridgeIds?) {}

    override fun onClick(p0: MBridgeIds?) {}

    override fun closeFullScreen(p0: MBridgeIds?) {
        // Resumes the refresh timer that showFullScreen paused.
        setRefreshTimerPause(false)
    }

    override fun onLeaveApp(p0: MBridgeIds?) {}

    override fun showFullScreen(p0: MBridgeIds?) {
        // Pauses refresh while full-screen content covers the banner.
        setRefreshTimerPause(true)
    }

    override fun onCloseBanner(p0: MBridgeIds?) {
    }

    override fun onRequestMainThread() {
        val context = getContext()
        val adView = MBBannerView(context).apply {
            visibility = View.GONE
            init(mbSize, ids.placementId, ids.unitId)
            setRefreshTime(0)
            setAllowShowCloseBtn(false)
            setBannerAdListener(this@MintegralBannerAgent)
            // The size is converted from dp to pixels, so a 320x50 size at density 2.0 gives
            // 640x100.
            layoutParams = ViewGroup.LayoutParams(
                (mbSize.width * context.resources.displayMetrics.density).toInt(),
                (mbSize.height * context.resources.displayMetrics.density).toInt()
            )
        }
        // The view is stored before loading, so onLoadSuccessed can read its requestId.
        bannerView = adView
        adView.loadFromBid(ids.bidToken)
    }
}
