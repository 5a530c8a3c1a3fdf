/*
 * Reads and writes AdsInternalConfig as Gson JSON under a name the caller gives. readCached looks
 * in the app's files dir and readBundled in the assets, and write stores a configuration in the
 * files dir. Every read failure becomes null, and a write failure is dropped.
 */
package com.velvovik.internal

import android.content.Context
import com.cleversolutions.internal.AdsInternalConfig
import com.google.gson.Gson
import java.io.File

/**
 * The configuration kept from an earlier launch (files dir) or shipped with the app (assets,
 * under the same name).
 */
object ConfigCache {
    @JvmStatic
    fun readCached(context: Context, name: String): AdsInternalConfig? = try {
        val file = File(context.filesDir, name)
        // A missing file gives null without parsing; an unreadable file or bad JSON is caught
        // below and also gives null.
        if (file.exists()) Gson().fromJson(file.readText(), AdsInternalConfig::class.java) else null
    } catch (e: Throwable) {
        null
    }

    /**
     * The configuration shipped in the app's assets is this build's own, so it is actual: the
     * manager applies it as it is, with no request (this build has no configuration server).
     */
    @JvmStatic
    fun readBundled(context: Context, name: String): AdsInternalConfig? = try {
        // use closes the reader, and the actual flag is set only when parsing gave a config.
        context.assets.open(name).bufferedReader().use { Gson().fromJson(it, AdsInternalConfig::class.java) }
            ?.also { it.actual = true }
    } catch (e: Throwable) {
        null
    }

    @JvmStatic
    fun write(context: Context, name: String, config: AdsInternalConfig) {
        try {
            // writeText replaces the whole file each time.
            File(context.filesDir, name).writeText(Gson().toJson(config))
        } catch (e: Throwable) {
            // The next launch requests the configuration again.
        }
    }
}
