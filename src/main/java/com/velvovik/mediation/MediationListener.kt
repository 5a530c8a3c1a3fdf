/*
 * Receives the finished adapter itself, so one listener can serve several networks.
 */
package com.velvovik.mediation

/**
 * Told when a network's SDK has finished initializing.
 */
interface MediationListener {
    fun onMediationInitialized(wrapper: NetworkWrapper)
}
