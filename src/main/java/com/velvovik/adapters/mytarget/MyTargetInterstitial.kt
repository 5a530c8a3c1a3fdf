/*
 * Wraps a myTarget interstitial: requestAd runs the load on the main thread, showAd displays it,
 * and SDK listener callbacks are forwarded as loaded, shown, closed, clicked and failed events.
 * Each request destroys the previous InterstitialAd, creates a new one on the application context,
 * and loads it from a bid id when the bidder has one, otherwise with age and gender targeting.
 * Readiness depends on the ad's engine being non-null, both in showAd and in isAdCached. The
 * bidder's pending bid URL is sent once, just before the first show of a ready ad.
 */
package com.velvovik.adapters.mytarget

import android.app.Activity
import targeting.AdTargetingHolder
import com.velvovik.internal.services.CasActivityProvider
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BidUrlSender
import com.my.target.ads.InterstitialAd

internal class MyTargetInterstitial(
    private val slotId: Int,
    private val settings: MyTargetBidder?
) : MediationAgent(slotId.toString()), InterstitialAd.InterstitialAdListener {

    private var interstitialAd: InterstitialAd? = null

    override fun onDestroyMainThread(loadedAd: Any) {
        if (loadedAd is InterstitialAd) loadedAd.destroy()
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        try {
            interstitialAd?.destroy()
        } catch (e: Throwable) {
            // Errors from destroying the old ad are only logged, so the new load still starts.
            warning("On destroy error: $e")
        }
        val application = (contextService as CasActivityProvider).getApplication()
        val ad = InterstitialAd(slotId, application)
        ad.listener = this
        interstitialAd = ad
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
        val ad = interstitialAd
        // A null engine means the ad has not loaded, so it is reported not ready, and no bid URL
        // is sent.
        if (ad == null || ad.engine == null) {
            onAdNotReadyToShow()
        } else {
            // Send the pending bid URL only once
            val bidder = settings
            if (bidder != null) {
                val url = bidder.burlUrl
                if (url != null) {
                    // Clearing the URL before sending keeps a second show from sending it again.
                    bidder.burlUrl = null
                    BidUrlSender.send(url, null)
                }
            }
            ad.show(activity)
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(interstitialAd)
        interstitialAd = null
    }

    override val isAdCached: Boolean get() {
        // The base check and a non-null engine must both hold, so an ad object that has not
        // finished loading counts as not cached.
        return super.isAdCached && interstitialAd?.engine != null
    }

    override fun onLoad(p0: InterstitialAd) {
        onAdLoaded()
    }

    override fun onDisplay(p0: InterstitialAd) {
        onAdShown()
    }

    override fun onDismiss(p0: InterstitialAd) {
        onAdClosed()
    }

    override fun onVideoCompleted(p0: InterstitialAd) {

    }

    override fun onClick(p0: InterstitialAd) {
        onAdClicked()
    }

    override fun onNoAd(reason: String, p1: InterstitialAd) {
        onAdFailedToLoad(reason, 3)
    }
}
