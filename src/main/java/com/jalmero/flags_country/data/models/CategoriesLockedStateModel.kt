/*
 * Holds the completion state of each category, which Gson reads and writes under the key
 * "category", and works out from it which categories are unlocked. Levels form a chain: each level
 * from 2 to 18, and Retro, unlocks only when the level before it reports completed. A level
 * missing from the map counts as not completed. modifiedCopy rebuilds both map layers, so callers
 * get map instances separate from this object's maps.
 */
package com.jalmero.flags_country.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalmero.flags_country.ui.fragments.home.CategoryId

@Keep
data class CategoriesLockedStateModel(
    @SerializedName("category") val category: Map<CategoryId, CategoryCompletedStateModel> = mutableMapOf()
) {

    /**
     * Level 1 starts the chain and has no prerequisite.
     */
    val isLevel1Unlocked: Boolean
        get() = true
    /**
     * Example: if Level1 has five modes marked true, isCompleted is true and Level 2 opens. If
     * Level1 is absent, the lookup gives null, and null == true is false.
     */
    val isLevel2Unlocked: Boolean
        get() = category[CategoryId.Level1]?.isCompleted == true
    val isLevel3Unlocked: Boolean
        get() = category[CategoryId.Level2]?.isCompleted == true
    val isLevel4Unlocked: Boolean
        get() = category[CategoryId.Level3]?.isCompleted == true
    val isLevel5Unlocked: Boolean
        get() = category[CategoryId.Level4]?.isCompleted == true
    val isLevel6Unlocked: Boolean
        get() = category[CategoryId.Level5]?.isCompleted == true
    val isLevel7Unlocked: Boolean
        get() = category[CategoryId.Level6]?.isCompleted == true
    val isLevel8Unlocked: Boolean
        get() = category[CategoryId.Level7]?.isCompleted == true
    val isLevel9Unlocked: Boolean
        get() = category[CategoryId.Level8]?.isCompleted == true
    val isLevel10Unlocked: Boolean
        get() = category[CategoryId.Level9]?.isCompleted == true
    val isLevel11Unlocked: Boolean
        get() = category[CategoryId.Level10]?.isCompleted == true

    val isLevel12Unlocked: Boolean
        get() = category[CategoryId.Level11]?.isCompleted == true
    val isLevel13Unlocked: Boolean
        get() = category[CategoryId.Level12]?.isCompleted == true
    val isLevel14Unlocked: Boolean
        get() = category[CategoryId.Level13]?.isCompleted == true
    val isLevel15Unlocked: Boolean
        get() = category[CategoryId.Level14]?.isCompleted == true
    val isLevel16Unlocked: Boolean
        get() = category[CategoryId.Level15]?.isCompleted == true
    val isLevel17Unlocked: Boolean
        get() = category[CategoryId.Level16]?.isCompleted == true
    val isLevel18Unlocked: Boolean
        get() = category[CategoryId.Level17]?.isCompleted == true
    /**
     * Retro comes after the last numbered level, Level18.
     */
    val isRetroUnlocked: Boolean
        get() = category[CategoryId.Level18]?.isCompleted == true
    /**
     * Regional categories and all flags have no prerequisite and are always open.
     */
    val isEuropeUnlocked: Boolean
        get() = true
    val isAfricaUnlocked: Boolean
        get() = true
    val isAsiaUnlocked: Boolean
        get() = true
    val isNorthAndSouthAmericaUnlocked: Boolean
        get() = true
    val isAustraliaAndOceaniaUnlocked: Boolean
        get() = true
    val isAllFlagsUnlocked: Boolean
        get() = true

    /**
     * Builds new LinkedHashMap instances at both levels and keeps the iteration order of the
     * source maps. Keys and Boolean values are reused as they are, so the copy shares no map with
     * this instance.
     */
    fun modifiedCopy(): CategoriesLockedStateModel =
        CategoriesLockedStateModel(
            category = category.map { (categoryId, categoryCompletedState) ->
                categoryId to CategoryCompletedStateModel(
                    completedCategoryModes = categoryCompletedState.completedCategoryModes.map { (mode, completed) ->
                        mode to completed
                    }.toMap(LinkedHashMap())
                )
            }.toMap(LinkedHashMap())
        )
}
