/*
 * Exposes internet reachability as a LiveData<Boolean> that follows network changes only while it
 * has active observers. onActive registers a ConnectivityManager callback for networks with the
 * internet capability, and onInactive unregisters that same callback object. The callback posts
 * true when a network appears, recomputes from the remaining networks when one is lost, and needs
 * both the internet and validated capabilities on capability changes. Values go through postValue,
 * so callbacks arriving on a background thread are safe to deliver.
 */
package com.jalmero.flags_country.ui.dialogs.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.jalmero.flags_country.App

class NetworkConnectionLiveData(private val connectivityManager: ConnectivityManager) :
    LiveData<Boolean>() {

    constructor(context: App) : this(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    // Starts listening for network changes while observed
    override fun onActive() {
        val builder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        if (!isNetworkConnected()) {
            // If no matching network exists, registration alone may never fire a callback, so
            // observers are given false at once instead of waiting for one.
            networkCallback.onUnavailable()
        }
    }

    // Stops listening once no observer is active
    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    fun isNetworkConnected(): Boolean {
        val actNetInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null active network, as in airplane mode, yields false.
        return (actNetInfo?.isConnectedOrConnecting == true)
    }


    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // The lost network is excluded because it may still be listed. For example, losing
            // Wi-Fi while mobile data with internet remains keeps the value true.
            postValue(connectivityManager.allNetworks.any {
                it != network && connectivityManager.getNetworkCapabilities(it)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            })
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            val internet =
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val validated =
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // A network that reports internet but is not yet validated, such as one behind a
            // captive portal, posts false.
            postValue(internet && validated)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            postValue(false)
        }
    }
}
