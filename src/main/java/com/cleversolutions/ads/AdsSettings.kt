/*
 * Mutable SDK-wide options exposed through CAS.settings, which reads them from AdTargetingHolder;
 * debugMode and the interstitial price switch are plain flags.
 */
package com.cleversolutions.ads

/**
 * Settings shared by every manager (CAS.settings). Set them before building a manager.
 */
interface AdsSettings {
    var debugMode: Boolean

    /**
     * How ads are loaded: 5 is manual loading, any other mode loads automatically.
     */
    var loadingMode: Int

    var allowInterstitialAdsWhenVideoCostAreLower: Boolean

    /**
     * 0 unknown, 1 consent accepted, 2 consent denied.
     */
    var userConsent: Int
}
