/*
 * Wraps a myTarget rewarded ad: requestAd loads it on the main thread, showAd displays it, and SDK
 * callbacks are forwarded as loaded, shown, closed, completed, clicked and failed events. Each
 * request creates a new RewardedAd on the application context. It loads the ad from the bidder's
 * bid id if there is one, otherwise with age and gender targeting. An ad counts as ready only when
 * its engine is non-null. The pending bid URL is sent once, right before the first show of a ready
 * ad.
 */
package com.velvovik.adapters.mytarget

import android.app.Activity
import targeting.AdTargetingHolder
import com.velvovik.internal.services.CasActivityProvider
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BidUrlSender
import com.my.target.ads.Reward
import com.my.target.ads.RewardedAd

internal class MyTargetRewarded(
    private val slotId: Int,
    private val settings: MyTargetBidder?
) : MediationAgent(slotId.toString()), RewardedAd.RewardedAdListener {

    private var rewardedAd: RewardedAd? = null

    override fun onDestroyMainThread(loadedAd: Any) {
        if (loadedAd is RewardedAd) loadedAd.destroy()
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        val application = (contextService as CasActivityProvider).getApplication()
        val ad = RewardedAd(slotId, application)
        ad.listener = this
        rewardedAd = ad
        val bidId = settings?.getBidId()
        if (bidId != null) {
            log("Load with bid: $bidId")
            ad.loadFromBid(bidId)
        } else ad.customParams.apply {
            val target = AdTargetingHolder.targetingOptions
            setAge(target.age)
            // Gender 1 and 2 pass through; any other value, such as 0, becomes -1.
            setGender(when (target.gender) {
                1 -> 1
                2 -> 2
                else -> -1
            })
            ad.load()
        }
    }

    override fun showAd(activity: Activity) {
        val exists = rewardedAd
        // A missing ad or a null engine is reported as not ready, and no bid URL is sent.
        if (exists == null || exists.engine == null) {
            onAdNotReadyToShow()
        } else {
            // Send the pending bid URL only once
            val bidder = settings
            if (bidder != null) {
                val url = bidder.burlUrl
                if (url != null) {
                    // Clearing the URL first means a repeat show sends nothing.
                    bidder.burlUrl = null
                    BidUrlSender.send(url, null)
                }
            }
            exists.show(activity)
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(rewardedAd)
        rewardedAd = null
    }

    override val isAdCached: Boolean get() {
        // Requires the base check plus a loaded engine, so a created but unloaded ad is not
        // cached.
        return super.isAdCached && rewardedAd?.engine != null
    }

    override fun onLoad(p0: RewardedAd) {
        onAdLoaded()
    }

    override fun onDisplay(p0: RewardedAd) {
        onAdShown()
    }

    override fun onDismiss(p0: RewardedAd) {
        onAdClosed()
    }

    override fun onReward(p0: Reward, p1: RewardedAd) {
        // The reward callback is what reports completion; the Reward value itself is not used.
        onAdCompleted()
    }

    override fun onClick(p0: RewardedAd) {
        onAdClicked()
    }

    override fun onNoAd(reason: String, p1: RewardedAd) {
        onAdFailedToLoad(reason, 3)
    }
}
