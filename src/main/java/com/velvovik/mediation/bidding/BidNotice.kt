/*
 * An immutable auction result plus a volatile completion flag that any thread sees once complete()
 * sets it. Both isWin() and notifyWin() return the win field.
 */
package com.velvovik.mediation.bidding

/**
 * The auction's result for one bidder: whether it won, the price to report and, on a loss, the
 * winner and the OpenRTB loss reason. complete() is called once the network has been told.
 */
class BidNotice(
    @JvmField val isWin: Boolean,
    @JvmField val price: Double,
    @JvmField val winnerName: String,
    @JvmField val lossReason: Int
) {
    @Volatile
    var isCompleted = false
        private set

    fun isWin(): Boolean = isWin

    fun notifyWin(): Boolean = isWin

    fun complete() {
        isCompleted = true
    }
}
