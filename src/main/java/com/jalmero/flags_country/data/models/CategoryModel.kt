/*
 * Pairs a category identifier with the list of strings for its countries, as mapped from the JSON
 * fields category_id and countries.
 */
package com.jalmero.flags_country.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalmero.flags_country.ui.fragments.home.CategoryId

@Keep
data class CategoryModel(
    @SerializedName("category_id") val categoryId: CategoryId = CategoryId.Level1,
    @SerializedName("countries") val countries: List<String> = emptyList()
)
