/*
 * Turns a network's error text into a failure code and message by searching the lower-cased text
 * for substrings.
 */
package com.velvovik.mediation.bidding

/**
 * A failed bid or a failed load of a bid's ad: the agent's failure code and a message.
 * code: 3 no fill, 2 no network, 4 timeout, 0 any other error.
 */
class BidError(@JvmField val code: Int, @JvmField val message: String)

/**
 * Reads a network's error text: "no fill"/"no ads" is 3, "network"/"connection" is 2, "timeout"
 * is 4, any other text 0 with the text as message.
 */
fun String?.toBiddingError(): BidError {
    val text = this ?: return BidError(0, "Internal")
    val lower = text.lowercase()
    /**
     * The checks run in this order and the first match wins, so "Network timeout" gives 2, not 4.
     */
    return when {
        "no fill" in lower || "no ads" in lower || "no ad" in lower -> BidError(3, text)
        "network" in lower || "connection" in lower -> BidError(2, text)
        "timeout" in lower -> BidError(4, text)
        else -> BidError(0, text)
    }
}
