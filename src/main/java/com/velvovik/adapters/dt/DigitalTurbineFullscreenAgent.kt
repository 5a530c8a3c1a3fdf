/*
 * Base class for DTExchange interstitial and rewarded agents; it implements both SDK listener
 * interfaces and forwards their callbacks to MediationAgent events. When an ad becomes available,
 * subclasses supply impression data through fetchImpressionData. The ad counts as loaded only once
 * that data has a demand source, with one delayed retry if it does not. The network name set
 * through setNetworkName and the stored impression data decide the reported network and
 * identifier, and disposeAd clears both.
 */
package com.velvovik.adapters.dt

import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.AdTaskRunner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import com.fyber.fairbid.ads.rewarded.RewardedListener

internal abstract class DigitalTurbineFullscreenAgent(
    placementId: String,
) : MediationAgent(placementId), DigitalTurbineImpressionSource,
    InterstitialListener, RewardedListener {

    companion object {
        const val ZERO_VALUE = 0
    }

    private var networkName: String? = null

    override var impressionData: ImpressionData? = null

    override fun disposeAd() {
        super.disposeAd()
        networkName = null
        impressionData = null
    }

    /**
     * Until impression data is known, the base identifier is used.
     */
    override val identifier: String
        get() = impressionData?.networkInstanceId ?: super.identifier

    override val network: String
        get() = networkName ?: "DTExchange"

    override fun onClick(placementId: String) {
        onAdClicked()
    }

    override fun onUnavailable(placementId: String) {
        onAdFailedToLoad(3)
    }

    override fun setNetworkName(name: String) {
        networkName = name
    }

    protected abstract fun fetchImpressionData(): ImpressionData

    /**
     * Returns false once the ad is loaded. Returns true when the data has no demand source yet,
     * and also when fetching threw, after that failure has been reported.
     */
    @Suppress("DEPRECATION")
    private fun loadImpressionData(): Boolean {
        try {
            val result = fetchImpressionData()
            if (result.demandSource != null) {
                impressionData = result
                creativeIdentifier = result.creativeId
                onAdLoaded()
                return false
            }
        } catch (e: Throwable) {
            onAdFailedToLoad(e.toString(), 0)
        }
        return true
    }

    // Default ads loading listeneres
    override fun onAvailable(placementId: String) {
        if (loadImpressionData()) {
            // Impression data not ready yet: retry once after a delay.
            AdTaskRunner.post(1000) { loadImpressionData() }
        }
    }

    // Default ads show listeneres
    override fun onCompletion(placementId: String, completed: Boolean) {
        // Completion is reported only for a finished view; closing is reported separately by
        // onHide.
        if (completed) onAdCompleted()
    }

    override fun onHide(placementId: String) {
        onAdClosed()
    }

    override fun onRequestStart(placementId: String) {}

    /**
     * The stored data is replaced with the impression data given at show time before the show is
     * reported.
     */
    override fun onShow(placementId: String, impressionData: ImpressionData) {
        this.impressionData = impressionData
        onAdShown()
    }

    override fun onShowFailure(placementId: String, impressionData: ImpressionData) {
        showFailed("Internal")
    }
}
