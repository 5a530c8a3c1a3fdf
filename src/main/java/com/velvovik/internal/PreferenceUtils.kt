/*
 * Every method opens the same private SharedPreferences file. Writes go through apply, so they are
 * queued asynchronously rather than finished before return.
 */
package com.velvovik.internal

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's preferences file and the values the managers keep in it.
 */
object PreferenceUtils {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE)

    @JvmStatic
    fun saveAdTypes(preferences: SharedPreferences, types: Int) {
        // Overwrites the previous value, unlike storeFlags.
        preferences.edit().putInt("using_ad_formats", types).apply()
    }

    @JvmStatic
    fun saveBannerSize(preferences: SharedPreferences, key: String) {
        preferences.edit().putString("using_banner_size", key).apply()
    }

    /** Keeps the banner sizes used, as toGravity bits. */
    @JvmStatic
    fun storeFlags(context: Context, flags: Int) {
        val preferences = getPreferences(context)
        // Bits accumulate across calls: a stored 1 with flags 4 becomes 5, and nothing in this
        // class clears a bit.
        preferences.edit().putInt("using_banner_flags", preferences.getInt("using_banner_flags", 0) or flags).apply()
    }
}
