/*
 * Holds the category and game mode for the navigation action to the game screen;
 * CategoryLazyFactory reads actionId and navigates with the Bundle built by toBundle().
 */
package category.navigation

import android.os.Bundle
import android.os.Parcelable
import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.fragments.category.CategoryMode
import com.jalmero.flags_country.ui.fragments.home.CategoryId
import java.io.Serializable

data class ActionNavCategoryToNavGame(
    val categoryId: CategoryId,
    val gameMode: CategoryMode,
) {
    val actionId: Int = R.id.action_nav_category_to_nav_game

    /**
     * Both arguments follow the same rule: Parcelable first, then Serializable, and an
     * UnsupportedOperationException otherwise, so no Bundle is ever returned without both keys.
     */
    fun toBundle(): Bundle = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(CategoryId::class.java)) {
            putParcelable("category_id", categoryId as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CategoryId::class.java)) {
                throw UnsupportedOperationException(CategoryId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putSerializable("category_id", categoryId as Serializable)
        }
        // Unlike the common-knowledge action, a CategoryMode that fits neither interface throws
        // rather than being skipped.
        if (Parcelable::class.java.isAssignableFrom(CategoryMode::class.java)) {
            putParcelable("game_mode", gameMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryMode::class.java)) {
            putSerializable("game_mode", gameMode as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
