/*
 * Holds the banner size and the ad format mask last saved in preferences, copied in by load;
 * absent keys give null and -1.
 */
package com.velvovik.internal.services

import android.content.SharedPreferences

/**
 * Values kept across launches in the SDK's preferences.
 */
class PreferenceStore {
    @JvmField
    var bannerSize: String? = null
    @JvmField
    var adTypes = -1

    fun load(preferences: SharedPreferences, editor: SharedPreferences.Editor) {
        bannerSize = preferences.getString("using_banner_size", null)
        adTypes = preferences.getInt("using_ad_formats", -1)
    }
}
