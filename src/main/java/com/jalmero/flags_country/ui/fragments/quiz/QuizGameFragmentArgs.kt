/*
 * Holds the quiz screen's two navigation arguments, a category id and a game mode, and rebuilds
 * them from a Bundle. fromBundle reads "category_id" and then "game_mode", and throws on a missing
 * key or a null value, so a caller must supply both keys. equals and hashCode use both fields, so
 * two instances with the same values count as equal.
 */
package com.jalmero.flags_country.ui.fragments.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalmero.flags_country.ui.fragments.category.CategoryMode
import com.jalmero.flags_country.ui.fragments.home.CategoryId
import java.io.Serializable

class QuizGameFragmentArgs(val categoryId: CategoryId, val gameMode: CategoryMode) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): QuizGameFragmentArgs {
			// The class loader is set before any read so that Parcelable or Serializable values in
			// the bundle can be unpacked using this app's classes.
			bundle.classLoader = QuizGameFragmentArgs::class.java.classLoader
			if (!bundle.containsKey("category_id")) {
				throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
			}
			// This runtime type check throws UnsupportedOperationException if CategoryId can be
			// stored neither as Parcelable nor as Serializable.
			if (!Parcelable::class.java.isAssignableFrom(CategoryId::class.java) && !Serializable::class.java.isAssignableFrom(CategoryId::class.java)) {
				throw UnsupportedOperationException(CategoryId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}
			val categoryId = bundle["category_id"] as CategoryId?
				?: throw IllegalArgumentException("Argument \"category_id\" is marked as non-null but was passed a null value.")
			if (!bundle.containsKey("game_mode")) {
				throw IllegalArgumentException("Required argument \"game_mode\" is missing and does not have an android:defaultValue")
			}
			if (!Parcelable::class.java.isAssignableFrom(CategoryMode::class.java) && !Serializable::class.java.isAssignableFrom(CategoryMode::class.java)) {
				throw UnsupportedOperationException(CategoryMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}
			val gameMode = bundle["game_mode"] as CategoryMode?
				?: throw IllegalArgumentException("Argument \"game_mode\" is marked as non-null but was passed a null value.")
			return QuizGameFragmentArgs(categoryId, gameMode)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || this::class != other::class) return false

		other as QuizGameFragmentArgs

		if (categoryId != other.categoryId) return false
		if (gameMode != other.gameMode) return false

		return true
	}

	override fun hashCode(): Int {
		var result = categoryId.hashCode()
		result = 31 * result + gameMode.hashCode()
		return result
	}

	override fun toString(): String {
		return "QuizGameFragmentArgs(categoryId=$categoryId, gameMode=$gameMode)"
	}
}
