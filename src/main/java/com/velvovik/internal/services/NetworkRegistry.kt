/*
 * At construction, creates one adapter for each listed class present in the app, using reflection
 * and the class's no-argument constructor, and keys it by the network name the adapter reports. A
 * missing class is skipped silently. Any other failure is logged and that adapter is skipped, so
 * no adapter problem escapes construction.
 */
package com.velvovik.internal.services

import android.util.Log
import com.cleversolutions.internal.AdsInternalConfig
import com.velvovik.internal.mediation.MediationInfo
import com.velvovik.mediation.NetworkWrapper

/**
 * The mediation networks whose adapters are in the app, by network name. Each adapter module is
 * found by its class name, so a network whose adapter is left out is simply not registered.
 */
class NetworkRegistry {
    @JvmField
    val networkImpl = HashMap<String, NetworkWrapper?>()

    init {
        for (className in ADAPTER_CLASSES) {
            try {
                register(Class.forName(className).getDeclaredConstructor().newInstance() as NetworkWrapper)
            } catch (e: ClassNotFoundException) {
                // The network's adapter is not in the app.
            } catch (e: Throwable) {
                Log.e("CAS.AI", "Create adapter $className failed", e)
            }
        }
    }

    fun register(wrapper: NetworkWrapper) {
        // A later adapter that reports the same network name replaces the earlier one.
        networkImpl[wrapper.network] = wrapper
    }

    fun findNetwork(id: String): NetworkWrapper? = networkImpl[id]

    fun findWrapper(net: String): NetworkWrapper? = networkImpl[net]

    companion object {
        /**
         * The adapters' network classes, one a network.
         */
        private val ADAPTER_CLASSES = arrayOf(
            "com.velvovik.adapters.yandex.YandexAdapter",
            "com.velvovik.adapters.vungle.VungleAdapter",
        )

        /**
         * Hands a network its entry of the remote configuration.
         */
        @JvmStatic
        fun configure(info: MediationInfo, config: AdsInternalConfig, wrapper: NetworkWrapper) {
            // Forwards straight to the adapter; because it is static, callers need no registry
            // instance.
            wrapper.configure(info, config)
        }
    }
}
