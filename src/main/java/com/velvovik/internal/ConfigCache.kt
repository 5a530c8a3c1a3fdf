package com.velvovik.internal

import android.content.Context
import com.cleversolutions.internal.AdsInternalConfig
import com.google.gson.Gson
import java.io.File

/**
 * The configuration kept from an earlier launch (files dir) or shipped with the app (assets).
 */
object ConfigCache {
    @JvmStatic
    fun readCached(context: Context, name: String): AdsInternalConfig? = try {
        val file = File(context.filesDir, name)
        if (file.exists()) Gson().fromJson(file.readText(), AdsInternalConfig::class.java) else null
    } catch (e: Throwable) {
        null
    }

    @JvmStatic
    fun readBundled(context: Context, name: String): AdsInternalConfig? = try {
        context.assets.open(name).bufferedReader().use { Gson().fromJson(it, AdsInternalConfig::class.java) }
    } catch (e: Throwable) {
        null
    }

    @JvmStatic
    fun write(context: Context, name: String, config: AdsInternalConfig) {
        try {
            File(context.filesDir, name).writeText(Gson().toJson(config))
        } catch (e: Throwable) {
            // The next launch requests the configuration again.
        }
    }
}
