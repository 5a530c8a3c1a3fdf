/*
 * Bids for DTExchange ads by creating an agent for the ad format, loading it, and turning its
 * impression data into a bid price. requestBid creates and binds an agent with this object as its
 * load listener. When that agent calls back, onLoaded resolves the rendering network name and the
 * price, sets an expiry time, and hands off to the base class. onNotice passes wins on. On a
 * non-winning notice after expiry, it sends a loss notification and drops the agent.
 */
package com.velvovik.adapters.dt

import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.AdSourceConfig
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BidNotice
import com.velvovik.mediation.bidding.BidPrice
import com.velvovik.mediation.bidding.BiddingAdapter
import com.fyber.fairbid.ads.LossNotificationReason

internal class DigitalTurbineBiddingAgent(
    bidType: Int,
    data: AdSourceConfig,
    placement: String,
) : BiddingAdapter(bidType, data, placement) {

    override val network: String
        get() = "DTExchange"

    override fun onLoaded(agent: MediationAgent) {
        // Loads from an agent that is no longer the current one are ignored.
        if (currentAgent != agent) return
        val impressionData = (agent as? DigitalTurbineImpressionSource)?.impressionData
        if (impressionData == null) {
            agent.onAdFailedToLoad("Loaded but ad info is null", 0)
            return
        }
        var renderingName = impressionData.renderingSdk ?: "DTExchange"
        this.networkName = renderingName
        // The SDK's rendering name is replaced by the mapped name whose marketingName matches it.
        // The first match wins; with no match, the raw name stays.
        for ((network, name) in DtAdapterInjector.networkNames) {
            if (network.marketingName == renderingName) {
                this.networkName = name
                renderingName = name
                break
            }
        }
        // netPayout is multiplied by 1000, so 0.0025 becomes 2.5.
        var price = impressionData.netPayout * 1000.0
        if (price > 0.0) {
            priceAccuracy = 1
        } else {
            agent.warning("Loaded with unknown price from ${impressionData.renderingSdk}")
            // When the price is unknown, Facebook gets the base class's price for this bid type.
            // Other networks use fallbackPrice if it is positive, or else keep the non-positive
            // value.
            priceAccuracy = 2
            price = if (renderingName == "Facebook") {
                BiddingAdapter.priceFor(bidType, renderingName)
            } else {
                if (fallbackPrice > 0.0) fallbackPrice else price
            }
        }
        (agent as? DigitalTurbineImpressionSource)?.setNetworkName(renderingName)
        bidPrice = BidPrice(price)
        // The bid expires 600000 ms after load, and onNotice checks for this.
        expireTime = System.currentTimeMillis() + 600000 // 10 min
        super.onLoaded(agent)
    }

    override fun requestBid(request: BidRequest) {
        createAgent().also {
            bindAgent(it)
            it.loadListener = this
            it.beginRequest()
        }
    }

    override fun isAdCached(): Boolean {
        // The ad counts as cached only if the base state and the bound agent both report it. With
        // no agent, the result is false.
        return super.isAdCached() && currentAgent?.isAdCached() == true
    }

    override fun onNotice(notice: BidNotice) {
        if (notice.isWin()) {
            notice.notifyWin()
            return
        }
        // A non-winning notice on an ad that has not expired leaves the current agent in place.
        if (isExpired()) {
            currentAgent?.log("Loaded ad has Expired")
            (currentAgent as? DigitalTurbineImpressionSource)
                ?.sendLossNotification(LossNotificationReason.LostOnPrice)
            currentAgent = null
            resetAgent()
        }
    }

    override fun createAgent(): MediationAgent {
        // Bid types other than 1, 2 and 4 throw NotImplementedError.
        return when (bidType) {
            1 -> DTExchangeBannerAdapter(placementId)
            2 -> DTExchangeInterstitialAdapter(placementId)
            4 -> DTExchangeRewardedAdapter(placementId)
            else -> throw NotImplementedError()
        }
    }
}
