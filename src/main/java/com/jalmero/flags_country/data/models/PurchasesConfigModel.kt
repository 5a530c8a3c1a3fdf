/*
 * Describes purchase settings that Gson reads from JSON: a pro product id, its reward value and
 * price label, and a list of coin products, each empty or zero by default.
 */
package com.jalmero.flags_country.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing this class, which Gson needs so that field
 * names still match.
 */
@Keep
data class PurchasesConfigModel(
    @SerializedName("pro_product_id")
    val proProductId: String = "",

    @SerializedName("pro_reward_value")
    val proRewardValue: Long = 0,

    @SerializedName("pro_price_label")
    val proPriceLabel: String = "",

    @SerializedName("products")
    val products: List<ProductCoinsModel> = emptyList(),
)
