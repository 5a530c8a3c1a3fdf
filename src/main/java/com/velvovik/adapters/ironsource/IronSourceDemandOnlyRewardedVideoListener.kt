/*
 * A single shared listener that forwards IronSource demand-only rewarded video events to the agent
 * registered under the instance ID. Load and show failures are handled by the base class. IDs with
 * no registered agent are ignored.
 */
package com.velvovik.adapters.ironsource

import com.velvovik.mediation.MediationAgent
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener

object IronSourceDemandOnlyRewardedVideoListener : IronSourceListenerBase(),
    ISDemandOnlyRewardedVideoListener {

    override fun onRewardedVideoAdLoadSuccess(instanceId: String?) {
        (agents[instanceId] as MediationAgent?)?.onAdLoaded()
    }

    override fun onRewardedVideoAdOpened(instanceId: String?) {
        (agents[instanceId] as MediationAgent?)?.onAdShown()
    }

    /**
     * A granted reward is reported to the agent as completion.
     */
    override fun onRewardedVideoAdRewarded(instanceId: String?) {
        (agents[instanceId] as MediationAgent?)?.onAdCompleted()
    }

    override fun onRewardedVideoAdClicked(instanceId: String?) {
        (agents[instanceId] as MediationAgent?)?.onAdClicked()
    }

    /**
     * Closing removes the agent, which ends its registration and frees the instance ID for a new
     * addAgent call.
     */
    override fun onRewardedVideoAdClosed(instanceId: String?) {
        (agents.remove(instanceId) as MediationAgent?)?.onAdClosed()
    }
}
