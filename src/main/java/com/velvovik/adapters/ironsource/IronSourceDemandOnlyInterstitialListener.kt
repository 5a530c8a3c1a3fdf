/*
 * A single shared listener that forwards IronSource demand-only interstitial events to the agent
 * registered under the event's instance ID in the inherited agents map. Load and show failures
 * come from the base class.
 */
package com.velvovik.adapters.ironsource

import com.velvovik.mediation.MediationAgent
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener

object IronSourceDemandOnlyInterstitialListener : IronSourceListenerBase(),
    ISDemandOnlyInterstitialListener {

    override fun onInterstitialAdReady(instanceId: String?) {
        (agents[instanceId] as MediationAgent?)?.onAdLoaded()
    }

    override fun onInterstitialAdClicked(instanceId: String?) {
        (agents[instanceId] as MediationAgent?)?.onAdClicked()
    }

    /**
     * Closing removes the entry, so addAgent accepts that instance ID again. The other events only
     * read the map.
     */
    override fun onInterstitialAdClosed(instanceId: String?) {
        (agents.remove(instanceId) as MediationAgent?)?.onAdClosed()
    }

    override fun onInterstitialAdOpened(instanceId: String?) {
        (agents[instanceId] as MediationAgent?)?.onAdShown()
    }
}
