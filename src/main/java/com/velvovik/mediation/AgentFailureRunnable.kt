/*
 * Replays one stored request failure on the agent when run, passing the code and delay through
 * unchanged.
 */
package com.velvovik.mediation

import com.cleversolutions.ads.AdError

/**
 * A failed request reported on the main thread; with no message the code's own message is used.
 */
internal class AgentFailureRunnable(
    private val code: Int,
    private val delay: Int,
    private val kind: Int,
    private val agent: MediationAgent,
    private val message: String?
) : Runnable {
    override fun run() {
        agent.onRequestFailed(message ?: AdError.getMessage(code), code, delay)
    }
}
