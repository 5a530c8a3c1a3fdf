/*
 * Runs one deferred agent event, chosen by its kind code; an unknown kind does nothing. A throwing
 * request becomes a request failure with code 0 and delay -1, and a throwing destroy becomes only
 * a warning, so neither escapes run.
 */
package com.velvovik.mediation

/**
 * One agent event on the main thread. kind: 0 loaded, 4 closed, 11 request, 12 show failed,
 * 22 destroy the given object.
 */
internal class AgentCallbackRunnable(
    private val agent: MediationAgent,
    private val kind: Int,
    private val arg: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> agent.onRequestSuccess()
            4 -> agent.contentListener?.onClosed(agent)
            11 -> try {
                agent.onRequestMainThread()
            } catch (e: Throwable) {
                agent.onRequestFailed(e.toString(), 0, -1)
            }
            12 -> {
                val content = agent.contentListener
                if (content != null) content.onShowFailed(agent, arg as String)
                else agent.warning("Show failed: $arg")
            }
            22 -> try {
                // A null object means there is nothing to destroy, so run returns early.
                agent.onDestroyMainThread(arg ?: return)
            } catch (e: Throwable) {
                agent.warning(e.toString())
            }
        }
    }
}
