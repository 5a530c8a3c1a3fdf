/*
 * Read-only view of one ad, passed to onShown and onAdViewPresented; only creativeIdentifier may
 * be null.
 */
package com.cleversolutions.ads

/**
 * What is known of one ad: its format, network, identifiers and price.
 */
interface AdStatusHandler {
    val isAdCached: Boolean
    val adType: AdType
    val cpm: Double
    val network: String
    val creativeIdentifier: String?
    val identifier: String
    val priceAccuracy: Int
}
