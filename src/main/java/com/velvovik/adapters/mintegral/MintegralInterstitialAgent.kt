/*
 * Loads and shows a Mintegral bidding interstitial. requestAd moves to the main thread, where
 * onRequestMainThread creates the handler, sets this agent as its listener and loads from the bid
 * token. Resource callbacks report the load, showAd plays only a ready bid, and disposeAd detaches
 * the listener.
 */
package com.velvovik.adapters.mintegral

import android.app.Activity
import com.velvovik.mediation.bidding.toBiddingError
import com.velvovik.mediation.MediationAgent
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo

internal class MintegralInterstitialAgent(
    val ids: MBridgeIds
) : MediationAgent(ids.unitId), NewInterstitialListener {

    private var handler: MBBidNewInterstitialHandler? = null

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        val handler = MBBidNewInterstitialHandler(getContext(), ids.placementId, ids.unitId)
        handler.setInterstitialVideoListener(this)
        handler.loadFromBid(ids.bidToken)
        // The handler is kept so that showAd, isAdCached and the creative ID lookup can use it.
        this.handler = handler
    }

    override fun onResourceLoadSuccess(p0: MBridgeIds?) {
        // The creative ID comes from the handler's requestId, and it is null if no handler is
        // kept.
        creativeIdentifier = handler?.requestId
        onAdLoaded()
    }

    override fun onResourceLoadFail(p0: MBridgeIds?, message: String?) {
        val error = message.toBiddingError()
        onAdFailedToLoad(error.message, error.code)
    }

    override fun showAd(activity: Activity) {
        val handler = handler
        // Showing goes ahead only with a handler whose bid is ready. In every other case the agent
        // reports that the ad is not ready.
        if (handler != null && handler.isBidReady) {
            handler.showFromBid()
        } else {
            onAdNotReadyToShow()
        }
    }

    override val isAdCached: Boolean get() {
        // A cached state also needs a live handler, so it turns false once disposeAd clears it.
        return super.isAdCached && handler != null
    }

    override fun onLoadCampaignSuccess(p0: MBridgeIds?) {}

    override fun onAdShow(p0: MBridgeIds?) {}

    override fun onAdClose(p0: MBridgeIds?, p1: RewardInfo?) {}

    override fun onShowFail(ids: MBridgeIds?, message: String?) {
        // A null SDK message becomes "Internal".
        showFailed(message ?: "Internal")
    }

    override fun onVideoComplete(p0: MBridgeIds?) {}

    override fun onEndcardShow(p0: MBridgeIds?) {}

    override fun onAdClicked(p0: MBridgeIds?) {}

    override fun onAdCloseWithNIReward(p0: MBridgeIds?, p1: RewardInfo?) {}

    override fun disposeAd() {
        super.disposeAd()
        // The listener is detached before the handler is dropped, so late SDK callbacks no longer
        // reach this agent.
        handler?.setInterstitialVideoListener(null)
        handler = null
    }
}
