/*
 * Carries a category id and a game mode as the arguments of one navigation action. toBundle
 * chooses Parcelable or Serializable storage for each argument by checking its declared class at
 * runtime. It stores them under the keys "category_id" and "game_mode", and throws if a type
 * supports neither. equals and hashCode compare exactly these two arguments.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.fragments.category.CategoryMode
import com.jalmero.flags_country.ui.fragments.home.CategoryId
import java.io.Serializable

class GameSelfAction(
    val categoryId: CategoryId,
    val gameMode: CategoryMode
) {
    val actionId: Int
        get() = R.id.action_nav_game_self

    fun toBundle(): Bundle {
        val result = Bundle()
        // Tests the declared class, not the instance. Parcelable wins if a type implements both,
        // and an enum type lands in the Serializable branch because Java enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(CategoryId::class.java)) {
            result.putParcelable("category_id", categoryId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryId::class.java)) {
            result.putSerializable("category_id", categoryId as Serializable)
        } else {
            throw UnsupportedOperationException(
                CategoryId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        if (Parcelable::class.java.isAssignableFrom(CategoryMode::class.java)) {
            result.putParcelable("game_mode", gameMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryMode::class.java)) {
            result.putSerializable("game_mode", gameMode as Serializable)
        } else {
            throw UnsupportedOperationException(
                CategoryMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals this one.
        if (other == null || GameSelfAction::class != other::class) return false

        other as GameSelfAction

        if (categoryId != other.categoryId) return false
        if (gameMode != other.gameMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        // Combines the two field hashes with multiplier 31, matching the fields that equals
        // compares.
        result = 31 * result + gameMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavGameSelf(categoryId=$categoryId, gameMode=$gameMode)"
    }
}
