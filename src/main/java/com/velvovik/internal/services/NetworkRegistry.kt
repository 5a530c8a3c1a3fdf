package com.velvovik.internal.services

import com.cleversolutions.internal.AdsInternalConfig
import com.velvovik.internal.mediation.MediationInfo
import com.velvovik.mediation.NetworkWrapper

/**
 * The mediation networks whose adapters are in the app, by network name.
 */
class NetworkRegistry {
    @JvmField
    val networkImpl = HashMap<String, NetworkWrapper?>()

    fun register(wrapper: NetworkWrapper) {
        networkImpl[wrapper.network] = wrapper
    }

    fun findNetwork(id: String): NetworkWrapper? = networkImpl[id]

    fun findWrapper(net: String): NetworkWrapper? = networkImpl[net]

    companion object {
        /**
         * Hands a network its entry of the remote configuration.
         */
        @JvmStatic
        fun configure(info: MediationInfo, config: AdsInternalConfig, wrapper: NetworkWrapper) {
            wrapper.configure(info, config)
        }
    }
}
