/*
 * Holds the registry shared by the IronSource demand-only listeners: agents are added under their
 * placement ID, which serves as the instance ID. Load failures, and show failures for interstitial
 * and rewarded ads, end the registration and notify the agent. Callbacks for unknown IDs do
 * nothing.
 */
package com.velvovik.adapters.ironsource

import com.velvovik.mediation.MediationAgent
import com.ironsource.mediationsdk.logger.IronSourceError
import java.util.concurrent.ConcurrentHashMap

abstract class IronSourceListenerBase {
    /**
     * Values are stored as Any and cast back to MediationAgent on each lookup, and the map is a
     * ConcurrentHashMap.
     */
    val agents = ConcurrentHashMap<String, Any>()

    open fun onBannerAdLoadFailed(instanceId: String?, error: IronSourceError?) {
        notifyLoadFailed(instanceId, error)
    }

    open fun onInterstitialAdLoadFailed(instanceId: String?, error: IronSourceError?) {
        notifyLoadFailed(instanceId, error)
    }

    open fun onInterstitialAdShowFailed(instanceId: String?, error: IronSourceError?) {
        notifyShowFailed(instanceId, error)
    }

    open fun onRewardedVideoAdLoadFailed(instanceId: String?, error: IronSourceError?) {
        notifyLoadFailed(instanceId, error)
    }

    open fun onRewardedVideoAdShowFailed(instanceId: String?, error: IronSourceError?) {
        notifyShowFailed(instanceId, error)
    }

    /**
     * The entry is removed before notifying, so later callbacks for the same ID find no agent.
     */
    fun notifyLoadFailed(instanceId: String?, error: IronSourceError?) {
        val agent = agents.remove(instanceId) as MediationAgent?
        if (agent != null) {
            MediationUtils.notifyFailed(agent, error)
        }
    }

    fun notifyShowFailed(instanceId: String?, error: IronSourceError?) {
        val agent = agents.remove(instanceId) as MediationAgent?
        if (agent != null) {
            // When the error or its message is null, the fixed text "Empty error" is sent.
            agent.showFailed(error?.errorMessage ?: "Empty error")
        }
    }

    fun addAgent(agent: MediationAgent): Boolean {
        // A second agent with an ID that is already registered is failed at once and not stored,
        // and false tells the caller not to go on. The existing registration stays unchanged.
        if (agents.containsKey(agent.placementId)) {
            agent.onAdFailedToLoad(
                "The instance ID is already used", 0, 5
            )
            return false
        }
        agents[agent.placementId] = agent
        return true
    }
}
