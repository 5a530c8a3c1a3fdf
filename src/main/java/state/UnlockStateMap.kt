/*
 * Gson models for the unlocked modes of each category. SerializedName fixes the JSON field names,
 * and Keep stops code shrinking from removing or renaming these classes.
 */
package state

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalmero.flags_country.ui.fragments.category.CategoryMode
import com.jalmero.flags_country.ui.fragments.home.CategoryId

/**
 * The modes unlocked by watching an ad, per category: states[category].modes[mode] = true.
 */
@Keep
class UnlockStateMap(
    @SerializedName("states") val states: MutableMap<CategoryId, CategoryUnlockState> = mutableMapOf()
)

/**
 * modes is nullable, so JSON that sets modes to null yields null. Callers must check it before
 * indexing.
 */
@Keep
class CategoryUnlockState(
    @SerializedName("modes") val modes: MutableMap<CategoryMode, Boolean>? = mutableMapOf()
)
