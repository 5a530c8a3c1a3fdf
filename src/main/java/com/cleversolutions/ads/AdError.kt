/*
 * Wraps a numeric error code and rebuilds its readable text on every read of message or toString.
 */
package com.cleversolutions.ads

/**
 * A load or show failure, by code.
 */
class AdError(val code: Int) {
    val message: String
        get() = getMessage(code)

    override fun toString(): String = message

    companion object {
        @JvmStatic
        fun getMessage(code: Int): String = when (code) {
            0 -> "Internal error"
            2 -> "No internet connection"
            6 -> "Invalid configuration"
            1001 -> "No Fill"
            1002 -> "Manager not initialized yet"
            1004 -> "Reached cap for user"
            2001 -> "Interval between impressions not passed"
            2002 -> "Another ad already displayed"
            2003 -> "Application paused"
            else -> "Error code $code"
        }
    }
}
