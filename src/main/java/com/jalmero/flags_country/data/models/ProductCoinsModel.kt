/*
 * Holds a coin product: its identifier, the coin reward it grants and a display price label, with
 * empty or zero defaults.
 */
package com.jalmero.flags_country.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductCoinsModel(
    @SerializedName("product_id") val productId: String = "",
    @SerializedName("reward_value") val rewardValue: Int = 0,
    @SerializedName("price_label") val priceLabel: String = ""
)
