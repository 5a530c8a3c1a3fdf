/*
 * Holds the arguments for the navigation action from the category screen to the common-knowledge
 * screen and packs them into a Bundle under fixed keys, which the caller passes to the nav
 * controller together with actionId.
 */
package category.navigation

import android.os.Bundle
import android.os.Parcelable
import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.fragments.common_knowledge.CommonKnowledgeType
import com.jalmero.flags_country.ui.fragments.home.CategoryId
import java.io.Serializable

data class ActionNavCategoryToNavCommonKnowledge(
    val categoryId: CategoryId,
    val type: CommonKnowledgeType = CommonKnowledgeType.FlagsAndCapitals,
) {
    val actionId: Int = R.id.action_nav_category_to_nav_common_knowledge

    fun toBundle(): Bundle = Bundle().apply {
        // Each argument is stored as Parcelable when its class allows it, otherwise as
        // Serializable. A CategoryId that is neither throws, while a type that is neither is
        // simply left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(CategoryId::class.java)) {
            putParcelable("category_id", categoryId as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CategoryId::class.java)) {
                throw UnsupportedOperationException("${CategoryId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            putSerializable("category_id", categoryId as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CommonKnowledgeType::class.java)) {
            putParcelable("type", type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CommonKnowledgeType::class.java)) {
            putSerializable("type", type as Serializable)
        }
    }
}
