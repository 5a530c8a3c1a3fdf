/*
 * Interstitial and rewarded ads each have a ready check, an explicit load and a show call that
 * takes the activity and an optional callback.
 */
package com.cleversolutions.ads

import android.app.Activity

/**
 * One mediation manager, built by CAS.buildManager(). It loads and shows the full-screen formats;
 * banner views load through it.
 */
interface MediationManager {
    val appId: String

    fun setLastPageAd(lastPageAd: LastPageAdContent?)

    fun isTypeEnabled(type: AdType): Boolean

    /**
     * The callback may be null when the caller needs no events.
     */
    fun showInterstitialAd(activity: Activity, callback: AdCallback?)

    fun isInterstitialReady(): Boolean

    fun loadInterstitial()

    /**
     * Sets the callback of the ads shown when the user returns to the app.
     */
    fun setListener(listener: AdCallback?)

    fun showRewardedAd(activity: Activity, callback: AdCallback?)

    fun isRewardedReady(): Boolean

    fun loadRewarded()
}
