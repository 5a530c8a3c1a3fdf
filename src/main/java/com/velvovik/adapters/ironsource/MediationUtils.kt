/*
 * Each call makes exactly one onAdFailedToLoad call on the agent. A null error is reported as
 * "Empty error" with code 0. Codes 509, 606 and 621 share a single path, while 520 has its own.
 */
package com.velvovik.adapters.ironsource

import com.ironsource.mediationsdk.logger.IronSourceError
import com.velvovik.mediation.MediationAgent

/**
 * Maps an ironSource load error onto the agent's failure codes: 3 no fill, 2 no network, 0 any
 * other error with the SDK's message.
 */
object MediationUtils {
    @JvmStatic
    fun notifyFailed(agent: MediationAgent, error: IronSourceError?) {
        when (error?.errorCode) {
            null -> agent.onAdFailedToLoad("Empty error", 0)
            509, 606, 621 -> agent.onAdFailedToLoad(3)
            520 -> agent.onAdFailedToLoad(2)
            else -> agent.onAdFailedToLoad(error.errorMessage, 0)
        }
    }
}
