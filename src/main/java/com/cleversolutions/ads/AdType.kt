/*
 * Each format maps to one mask bit: Rewarded, ordinal 2, gives 4, so reordering the constants
 * changes every mask.
 */
package com.cleversolutions.ads

/**
 * The ad formats a manager serves. Each format is one bit of the manager's enabled-types mask.
 */
enum class AdType {
    Banner,
    Interstitial,
    Rewarded;

    fun toFlag(): Int = 1 shl ordinal
}
