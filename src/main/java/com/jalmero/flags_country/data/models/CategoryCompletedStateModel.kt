/*
 * Records which modes of one category were finished. The category counts as completed once at
 * least five of its modes are marked true.
 */
package com.jalmero.flags_country.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalmero.flags_country.ui.fragments.category.CategoryMode

@Keep
data class CategoryCompletedStateModel(
    @SerializedName("completed_category_modes") val completedCategoryModes: Map<CategoryMode, Boolean> = mutableMapOf()
) {
    /**
     * Only true entries are counted, so four trues plus any number of falses is not completed.
     */
    val isCompleted: Boolean
        get() = completedCategoryModes.count { it.value } >= 5
}
