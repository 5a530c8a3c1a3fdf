/*
 * Describes one country read from JSON: an id, title and capital maps keyed by language, and asset
 * file names for the flag, map and emblem images. The path getters add the Android asset URI
 * prefix to those names. The localized getters pick a string for the device's current language.
 */
package com.jalmero.flags_country.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Locale

@Keep
data class CountryModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: Map<String, String> = mapOf(),
    @SerializedName("capital") val capital: Map<String, String> = mapOf(),
    @SerializedName("flag_image") val flagImage: String = "",
    @SerializedName("map_image") val mapImage: String = "",
    @SerializedName("emblem_image") val emblemImage: String = ""
) {
    /**
     * Picks the value for the default locale's language code and falls back to defaultKey. For
     * example, with language "de" and only "en" present, the English text is returned. If neither
     * key exists, it returns a marker built from id and the language code.
     */
    private fun getTranslated(variants: Map<String, String>, defaultKey: String = "en"): String {
        val currentLanguage = Locale.getDefault().language
        return if (variants.containsKey(currentLanguage)) {
            variants[currentLanguage] ?: "-"
        } else {
            if (variants.containsKey(defaultKey)) {
                variants[defaultKey] ?: "-"
            } else {
                "${id}_${currentLanguage}_translation_not_found"
            }
        }
    }

    /**
     * These getters rebuild the string on each access. An empty image name yields just the asset
     * root path.
     */
    val flagFullPath get() = "file:///android_asset/$flagImage"
    val mapFullPath get() = "file:///android_asset/$mapImage"
    val emblemFullPath get() = "file:///android_asset/$emblemImage"
    val localizedTitle get() = getTranslated(title)
    val localizedCapital get() = getTranslated(capital)
}
