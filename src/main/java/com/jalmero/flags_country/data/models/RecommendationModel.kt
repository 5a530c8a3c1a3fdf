/*
 * Describes a recommendation card read by Gson, with a title, body, button text, icon URL, link
 * URL and rating; the rating defaults to 4.5, not zero.
 */
package com.jalmero.flags_country.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecommendationModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("body") val body: String = "",
    @SerializedName("button") val buttonText: String = "",
    @SerializedName("icon") val iconUrl: String = "",
    @SerializedName("rating") val rating: Float = 4.5f,
    @SerializedName("url") val url: String = "",
)
