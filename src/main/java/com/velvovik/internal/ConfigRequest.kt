/*
 * A Runnable run by the caller: prepare records the cas id and ad types first. run only logs, then
 * calls applyRemoteConfig with the manager's own remoteConfig and the reason "Connection failed".
 */
package com.velvovik.internal

import android.content.Context
import android.util.Log
import com.velvovik.internal.impl.AdsManagerImpl

/**
 * Asks for a manager's remote configuration. This build has no configuration server, so the
 * request ends as a failed connection and the manager goes on with its local configuration.
 */
internal class ConfigRequest(private val context: Context, private val manager: AdsManagerImpl) : Runnable {
    /**
     * Read only in the log line of run; empty when prepare was not called.
     */
    private var casId = ""
    private var adTypes = 0

    fun prepare(context: Context, casId: String, adTypes: Int) {
        this.casId = casId
        this.adTypes = adTypes
    }

    override fun run() {
        Log.w("CAS.AI", "Initialization: no configuration server for $casId")
        manager.applyRemoteConfig(manager.remoteConfig, "Connection failed")
    }
}
