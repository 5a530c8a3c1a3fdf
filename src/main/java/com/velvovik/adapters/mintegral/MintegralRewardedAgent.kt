/*
 * Loads and shows a Mintegral bidding rewarded video. requestAd moves to the main thread, where
 * the handler is created, this agent is set as its listener and the bid token is loaded. showAd
 * plays only a ready bid. Close events report completion when the view finished, and disposeAd
 * detaches the listener.
 */
package com.velvovik.adapters.mintegral

import android.app.Activity
import com.velvovik.mediation.bidding.toBiddingError
import com.velvovik.mediation.MediationAgent
import com.mbridge.msdk.out.MBBidRewardVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener

internal class MintegralRewardedAgent(
    val ids: MBridgeIds
) : MediationAgent(ids.unitId), RewardVideoListener {

    private var handler: MBBidRewardVideoHandler? = null

    init {
        // Set at construction, so it holds before any request or show.
        isShowWithoutNetwork = false
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        val handler = MBBidRewardVideoHandler(getContext(), ids.placementId, ids.unitId)
        handler.setRewardVideoListener(this)
        handler.loadFromBid(ids.bidToken)
        this.handler = handler
    }

    override fun showAd(activity: Activity) {
        val handler = handler
        // Without a handler or a ready bid, the agent reports that the ad is not ready rather than
        // calling the SDK.
        if (handler != null && handler.isBidReady) {
            handler.showFromBid()
        } else {
            onAdNotReadyToShow()
        }
    }

    override val isAdCached: Boolean get() {
        // Requires a handler as well as the base cached state.
        return super.isAdCached && handler != null
    }

    override fun onLoadSuccess(p0: MBridgeIds?) {}

    /**
     * Loading is reported on video load success, not on onLoadSuccess. The creative ID is the
     * handler's requestId.
     */
    override fun onVideoLoadSuccess(p0: MBridgeIds?) {
        creativeIdentifier = handler?.requestId
        onAdLoaded()
    }

    override fun onVideoLoadFail(p0: MBridgeIds?, message: String?) {
        val error = message.toBiddingError()
        onAdFailedToLoad(error.message, error.code)
    }

    override fun onAdShow(p0: MBridgeIds?) {}

    override fun onAdClose(p0: MBridgeIds?, p1: RewardInfo?) {
        // Completion is reported before close only for a fully viewed ad. With isCompleteView
        // false or a null RewardInfo, only onAdClosed runs.
        if (p1?.isCompleteView == true) {
            onAdCompleted()
        }
        onAdClosed()
    }

    override fun onShowFail(ids: MBridgeIds?, message: String?) {
        // A null message becomes "Internal".
        showFailed(message ?: "Internal")
    }

    override fun onVideoComplete(p0: MBridgeIds?) {}

    override fun onEndcardShow(p0: MBridgeIds?) {}

    fun onAdClick(p0: MBridgeIds?) {}

    override fun disposeAd() {
        super.disposeAd()
        // Detaching the listener stops further SDK callbacks from reaching this disposed agent.
        handler?.setRewardVideoListener(null)
        handler = null
    }
}
