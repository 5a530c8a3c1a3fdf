/*
 * Base class for a network adapter, entered through initialize(listener). An adapter that is
 * already initialized answers at once. Otherwise the listener waits in a list and initialize()
 * runs, and its default finishes immediately. An override that completes later must call
 * onInitialized, which marks the adapter ready and notifies each waiting listener once.
 */
package com.velvovik.mediation

import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdType
import com.cleversolutions.internal.AdsInternalConfig
import com.velvovik.internal.mediation.MediationInfo

/**
 * A network adapter: initializes the network's SDK once and creates its agents.
 * adTypeECPM holds the lowest price of banner, interstitial and rewarded.
 */
open class NetworkWrapper(val network: String) {
    @JvmField
    val adTypeECPM = FloatArray(3)

    var isInitialized = false
        protected set

    private val waiting = ArrayList<MediationListener>()

    open fun isEarlyInit(): Boolean = false

    open fun configure(info: MediationInfo, config: AdsInternalConfig) {}

    open fun createAgent(type: AdType, info: MediationInfo, size: AdSize?): MediationAgent? = null

    /** Starts the network's SDK; call onInitialized when it is ready. */
    open fun initialize() {
        onInitialized()
    }

    /** The error of a failed initialization, or null. */
    internal fun getErrorMessage(): String? = initError

    @JvmField
    var initError: String? = null

    internal fun initialize(listener: MediationListener) {
        if (isInitialized) {
            listener.onMediationInitialized(this)
            return
        }
        waiting.add(listener)
        // Each listener added before initialization completes calls initialize() again, so an
        // override sees one call per waiting listener.
        initialize()
    }

    protected fun onInitialized() {
        isInitialized = true
        // The list is copied and cleared before the calls, so a listener that calls initialize
        // again does not change the list being iterated.
        val listeners = ArrayList(waiting)
        waiting.clear()
        for (l in listeners) l.onMediationInitialized(this)
    }
}
