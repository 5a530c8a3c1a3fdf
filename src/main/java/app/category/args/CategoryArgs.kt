/*
 * Packs a category id, alone or with a game mode, into a Bundle under two fixed string keys.
 */
package app.category.args

import android.os.Bundle
import androidx.core.os.bundleOf
import com.jalmero.flags_country.ui.fragments.category.CategoryMode
import com.jalmero.flags_country.ui.fragments.home.CategoryId

internal object CategoryArgs {
    private const val KEY_CATEGORY_ID = "category_id"
    private const val KEY_GAME_MODE = "game_mode_id"

    @JvmStatic
    fun categoryArguments(id: CategoryId): Bundle =
        bundleOf(KEY_CATEGORY_ID to id.toString().lowercase())

    /**
     * The id here keeps its toString case and only the mode is lowercased, unlike
     * categoryArguments.
     */
    @JvmStatic
    fun categoryModeArguments(args: Pair<CategoryId, CategoryMode>): Bundle =
        bundleOf(KEY_CATEGORY_ID to args.first.toString(), KEY_GAME_MODE to args.second.toString().lowercase())
}
