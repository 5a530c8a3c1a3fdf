/*
 * Holds the two navigation arguments of CommonKnowledgeFragment and rebuilds them from a Bundle.
 * fromBundle requires category_id to be present and non-null. type may be absent, in which case it
 * falls back to FlagsAndCapitals, matching the constructor's default. Each value is read only
 * after its class is checked to be Parcelable or Serializable.
 */
package com.jalmero.flags_country.ui.fragments.common_knowledge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalmero.flags_country.ui.fragments.home.CategoryId
import java.io.Serializable

data class CommonKnowledgeFragmentArgs(
    val categoryId: CategoryId,
    val type: CommonKnowledgeType = CommonKnowledgeType.FlagsAndCapitals
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonKnowledgeFragmentArgs {
            // Setting the class loader lets the bundle unmarshal app-defined Parcelable or
            // Serializable values that a default loader may not find.
            bundle.classLoader = CommonKnowledgeFragmentArgs::class.java.classLoader
            val __categoryId : CategoryId?
            if (bundle.containsKey("category_id")) {
                // Enum classes are Serializable in Java, so an enum CategoryId passes this check.
                if (Parcelable::class.java.isAssignableFrom(CategoryId::class.java) ||
                    Serializable::class.java.isAssignableFrom(CategoryId::class.java)) {
                    __categoryId = bundle.get("category_id") as CategoryId?
                } else {
                    throw UnsupportedOperationException(CategoryId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, both
                // with IllegalArgumentException.
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"category_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
            }
            val urlType : CommonKnowledgeType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CommonKnowledgeType::class.java) ||
                    Serializable::class.java.isAssignableFrom(CommonKnowledgeType::class.java)) {
                    urlType = bundle.get("type") as CommonKnowledgeType?
                } else {
                    throw UnsupportedOperationException(CommonKnowledgeType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (urlType == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, a bundle holding only category_id yields that category with type
                // FlagsAndCapitals.
                urlType = CommonKnowledgeType.FlagsAndCapitals
            }
            return CommonKnowledgeFragmentArgs(__categoryId, urlType)
        }
    }
}
