/*
 * Holds one bid's price, with its optional raw bid JSON and auction id.
 */
package com.velvovik.mediation.bidding

import org.json.JSONObject

/**
 * One bid: its price (CPM) and, for a bid answered by an auction, the bid's JSON (adm, burl,
 * nurl, lurl...) and the auction id.
 */
class BidPrice(@JvmField val price: Double) {
    @JvmField
    var json: JSONObject? = null
    @JvmField
    var auctionId: String? = null

    /**
     * The bid's URL under key, with the OpenRTB macros replaced: ${AUCTION_ID},
     * ${AUCTION_PRICE} and ${AUCTION_LOSS}.
     */
    fun formatMacro(key: String, auctionId: String?, price: Double, lossReason: Int): String? {
        // No JSON, no key or an empty value gives null.
        val url = json?.optString(key)?.takeIf { it.isNotEmpty() } ?: return null
        // With auction a1 and price 1.5, a value ending id=${AUCTION_ID}&p=${AUCTION_PRICE}
        // becomes id=a1&p=1.5; a null auction id becomes empty text.
        return url.replace("\${AUCTION_ID}", auctionId ?: "")
            .replace("\${AUCTION_PRICE}", price.toString())
            .replace("\${AUCTION_LOSS}", lossReason.toString())
    }
}
