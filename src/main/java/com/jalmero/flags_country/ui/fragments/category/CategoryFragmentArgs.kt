/*
 * Holds the one required navigation argument, a CategoryId, and reads it from a Bundle.
 */
package com.jalmero.flags_country.ui.fragments.category

import android.os.Bundle
import android.os.Parcelable
import com.jalmero.flags_country.ui.fragments.home.CategoryId
import java.io.Serializable
import androidx.navigation.NavArgs

data class CategoryFragmentArgs(
  val categoryId: CategoryId,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
      // The class loader is set before reading so the stored CategoryId can be restored from the
      // bundle.
      bundle.setClassLoader(CategoryFragmentArgs::class.java.classLoader)
      val __categoryId : CategoryId?
      if (bundle.containsKey("category_id")) {
        // CategoryId is an enum, and enums are Serializable, so this branch is taken.
        if (Parcelable::class.java.isAssignableFrom(CategoryId::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryId::class.java)) {
          __categoryId = bundle.get("category_id") as CategoryId?
        } else {
          throw UnsupportedOperationException(CategoryId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key, with
        // IllegalArgumentException.
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"category_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
      }
      return CategoryFragmentArgs(__categoryId)
    }
  }
}
