/*
 * Routes InMobi interstitial callbacks. Fetch results go to the optional bidding agent, and load,
 * display, dismiss, click and reward events go to the interstitial agent. With a null bidder, both
 * fetch callbacks are ignored.
 */
package com.velvovik.adapters.inmobi

import com.velvovik.sdk.base.AdTaskRunner
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

internal class InMobiInterstitialListener(
    private val agent: InMobiInterstitialAgent,
    @JvmField val bidder: InMobiBiddingAgent?
) : InterstitialAdEventListener() {

    override fun onAdFetchFailed(p0: InMobiInterstitial, status: InMobiAdRequestStatus) {
        bidder?.run {
            // Failures are passed on only if the bidder belongs to this listener's agent, and they
            // are posted through AdTaskRunner instead of being handled inline.
            if (this.agent == this@InMobiInterstitialListener.agent) {
                AdTaskRunner.post { notifyFailed(status) }
            }
        }
    }

    override fun onAdFetchSuccessful(p0: InMobiInterstitial, p1: AdMetaInfo) {
        bidder?.notifyLoaded(agent, p1)
    }

    override fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
        agent.onAdFailedToLoad(status.message, InMobiUtils.mapErrorCode(status))
    }

    override fun onAdLoadSucceeded(ad: InMobiInterstitial, p1: AdMetaInfo) {
        // The creative ID is set first, so any code run by onAdLoaded can read it.
        agent.creativeIdentifier = p1.creativeID
        agent.onAdLoaded()
    }

    override fun onAdDisplayed(p0: InMobiInterstitial, p1: AdMetaInfo) {
        agent.onAdShown()
    }

    override fun onAdDisplayFailed(p0: InMobiInterstitial) {
        // The SDK gives no reason for a display failure, so the fixed text "Internal" is reported.
        agent.showFailed("Internal")
    }

    override fun onAdDismissed(p0: InMobiInterstitial) {
        agent.onAdClosed()
    }

    override fun onAdClicked(p0: InMobiInterstitial, p1: MutableMap<Any, Any>) {
        agent.onAdClicked()
    }

    override fun onRewardsUnlocked(p0: InMobiInterstitial, p1: Map<Any, Any>) {
        // An unlocked reward is reported as completion, whatever the reward map holds.
        agent.onAdCompleted()
    }
}
