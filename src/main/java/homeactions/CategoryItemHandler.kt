/*
 * Handles taps on the home screen's category cards, used as a plain Kotlin function that takes the
 * tapped item.
 */
package homeactions

import android.widget.Toast
import androidx.core.os.bundleOf
import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.fragments.home.CategoryItem
import com.jalmero.flags_country.ui.fragments.home.HomeFragment

/**
 * A tap on a home card: an open category shows its modes, a locked one says it is locked.
 */
class CategoryItemHandler(private val fragment: HomeFragment) : (CategoryItem) -> Unit {
    override fun invoke(category: CategoryItem) {
        if (category.isUnlocked) {
            // The id travels in the argument bundle under category_id, the key the category screen
            // must read it back with.
            fragment.navController.navigate(R.id.categoryFragment, bundleOf("category_id" to category.id))
        } else {
            Toast.makeText(fragment.requireContext(), R.string.this_category_locked, Toast.LENGTH_SHORT).show()
        }
    }
}
