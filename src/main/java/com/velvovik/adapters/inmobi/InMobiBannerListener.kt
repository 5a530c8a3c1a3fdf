/*
 * Routes InMobi banner callbacks to two receivers. Fetch results go to the optional bidding agent,
 * while load results and clicks go to the banner agent. A null bidder makes both fetch callbacks
 * do nothing.
 */
package com.velvovik.adapters.inmobi

import com.velvovik.sdk.base.AdTaskRunner
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener

internal class InMobiBannerListener(
    private val agent: InMobiBannerAgent,
    @JvmField val bidder: InMobiBiddingAgent?
) : BannerAdEventListener() {

    override fun onAdFetchFailed(p0: InMobiBanner, status: InMobiAdRequestStatus) {
        bidder?.run {
            // A fetch failure reaches the bidder only when the bidder's own agent is the one this
            // listener serves, and it is posted through AdTaskRunner rather than run inside the
            // callback.
            if (this.agent == this@InMobiBannerListener.agent) {
                AdTaskRunner.post { notifyFailed(status) }
            }
        }
    }

    override fun onAdFetchSuccessful(p0: InMobiBanner, info: AdMetaInfo) {
        bidder?.notifyLoaded(agent, info)
    }

    override fun onAdLoadFailed(banner: InMobiBanner, status: InMobiAdRequestStatus) {
        agent.onAdFailedToLoad(status.message, InMobiUtils.mapErrorCode(status))
    }

    override fun onAdLoadSucceeded(banner: InMobiBanner, p1: AdMetaInfo) {
        // The creative ID is stored before onAdLoaded, so it is already set when the load is
        // reported.
        agent.creativeIdentifier = p1.creativeID
        agent.onAdLoaded()
    }

    override fun onAdClicked(p0: InMobiBanner, p1: MutableMap<Any, Any>) {
        agent.onAdClicked()
    }
}
