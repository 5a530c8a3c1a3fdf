/*
 * Wraps a Pangle ad in the bidding flow. startRequest picks a Pangle agent by format, registers
 * itself as that agent's load listener and begins loading. applyBidPrice then reads the bid price
 * from the loaded ad's extra info, and reportBidResult tells the Pangle bidding client whether it
 * won or lost. All three work on currentAgent, so startRequest must run first. A lost bid disposes
 * and clears that agent, after which getAgent throws.
 */
package com.velvovik.adapters.pangle

import com.bytedance.sdk.openadsdk.api.PAGClientBidding
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.internal.mediation.MediationInfo
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BidNotice
import com.velvovik.mediation.bidding.BidPrice
import com.velvovik.mediation.bidding.BiddingAdapter
import org.json.JSONObject
import java.util.Locale

internal class PangleBiddingAdapter(
    format: Int,
    data: MediationInfo,
    slotId: String
) : BiddingAdapter(format, data, slotId) {

    /**
     * Bit 8 of format marks native, so format 8 or 9 gives true and format 1 gives false.
     */
    private val isNative = (format and 8) == 8

    override fun applyBidPrice(agent: MediationAgent) {
        if (currentAgent != agent) return
        val ad = (agent as? PangleAdHolder)?.ad
        if (ad == null) {
            agent.onAdFailedToLoad("Ad id null", 0)
            return
        }

        val extraInfo = ad.mediaExtraInfo
        // A null or empty extra-info map means the placement is not set up for bidding, and the
        // load fails with code 6.
        if (ad.mediaExtraInfo.isNullOrEmpty()) {
            agent.onAdFailedToLoad("Not bidding placement", 6)
            return
        }

        // A missing or non-numeric "price" entry becomes 0.0 instead of failing the load.
        val price = (extraInfo["price"] as? Number)?.toDouble() ?: 0.0
        bidPrice = BidPrice(price)
        super.applyBidPrice(agent)
    }

    override fun startRequest(request: BidRequest) {
        val format = format
        // Native formats are forced into the 1 branch whatever their other bits are, so format 9
        // creates PangleNative, while a value such as 3 falls through and fails.
        val agent = when (if (isNative) 1 else format) {
            1 -> {
                if (isNative) {
                    PangleNative(placementId)
                } else {
                    PangleBanner(placementId)
                }
            }
            2 -> {
                PangleInterstitial(placementId)
            }
            4 -> {
                PangleRewarded(placementId)
            }
            else -> {
                failRequest("Not supported format")
                return
            }
        }
        setAgent(agent)
        agent.loadListener = this
        agent.beginRequest()
    }

    override fun isAdCached(): Boolean {
        return super.isAdCached() && currentAgent?.isAdCached == true
    }

    override fun getAgent(): MediationAgent {
        return currentAgent!!
    }

    override fun reportBidResult(notice: BidNotice) {
        val bidClient = (currentAgent as? PangleAdHolder)?.ad as? PAGClientBidding
        if (bidClient == null) {
            JSONObject().put("error", "Bid client is null")
            notice.complete()
            return
        }
        if (notice.isWin) {
            bidClient.win(notice.price)
            notice.complete()
        } else {
            // MAX and AppLovin both report as "applovin". Other names are lowercased with
            // Locale.ENGLISH so the result does not depend on the device locale.
            val winnerEvent = when (notice.winnerName) {
                "MAX" -> "applovin"
                "AdMob" -> "admob"
                "IronSource" -> "is"
                "Facebook" -> "fan"
                "AppLovin" -> "applovin"
                else -> notice.winnerName.lowercase(Locale.ENGLISH)
            }
            // Loss reasons 102 and 103 both send "102", and any reason other than 2, 100, 102 or
            // 103 sends "1".
            val reason = when (notice.lossReason) {
                2 -> "2"
                100 -> "100"
                102, 103 -> "102"
                else -> "1"
            }
            bidClient.loss(notice.price, reason, winnerEvent)
            // Disposal errors are swallowed so that the agent and the bid are still cleared.
            try {
                currentAgent?.disposeAd()
            } catch (ignored: Throwable) {
            }
            currentAgent = null
            clearBid()
        }
    }
}
