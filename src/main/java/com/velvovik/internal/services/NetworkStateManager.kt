/*
 * Answers whether the device is online, using the platform ConnectivityManager.
 */
package com.velvovik.internal.services

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler

/**
 * Whether the device has a connection, from the system's connectivity service.
 */
class NetworkStateManager(context: Context?, handler: Handler?) {
    private val connectivity: ConnectivityManager? =
        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    fun getNetwork(): ConnectivityManager? = connectivity

    fun isConnected(): Boolean {
        // With no context or no connectivity service, the answer is true, so an unknown state
        // counts as connected.
        val manager = connectivity ?: return true
        return try {
            @Suppress("DEPRECATION")
            manager.activeNetworkInfo?.isConnected == true
        } catch (e: Throwable) {
            // A failing query, such as one without the network-state permission, also counts as
            // connected.
            true
        }
    }
}
