package app.datastore

import com.jalmero.flags_country.ui.dialogs.menu.MenuAdapter
import com.jalmero.flags_country.ui.dialogs.menu.MenuDialog
import com.jalmero.flags_country.ui.dialogs.purchases.ProductsAdapter
import com.jalmero.flags_country.ui.dialogs.purchases.PurchasesDialog
import com.jalmero.flags_country.ui.fragments.common_knowledge.CommonKnowledgeAdapter
import com.jalmero.flags_country.ui.fragments.common_knowledge.CommonKnowledgeFragment
import com.jalmero.flags_country.ui.fragments.home.CategoriesAdapter
import com.jalmero.flags_country.ui.fragments.home.HomeFragment
import homeactions.CategoryItemHandler
import menuactions.MenuItemHandler
import purchaseactions.ProductItemHandler

/**
 * Each kind yields one lazily computed value. The payload must have the type that kind casts it
 * to, or a ClassCastException is thrown.
 * Kinds 6 to 9 are the app's list adapters with their click handlers. The other kinds R8 merged in
 * here were library-internal lazies nothing in the tree creates (DataStore files, Navigation and
 * Lifecycle state, DivKit, kotlin-reflect descriptors and scopes); they stay out of the build.
 */
class LazyProvider(val payload: Any?, val kind: Int) : Function0<Any?> {

    override operator fun invoke(): Any? = when (kind) {
        6 -> {
            val dialog = payload as MenuDialog
            MenuAdapter(dialog.appPreferenceManager, MenuItemHandler(dialog))
        }
        7 -> ProductsAdapter(ProductItemHandler(payload as PurchasesDialog))
        8 -> {
            val fragment = payload as CommonKnowledgeFragment
            CommonKnowledgeAdapter(fragment.navArgs.type)
        }
        9 -> CategoriesAdapter(CategoryItemHandler(payload as HomeFragment))
        else -> throw IllegalStateException("LazyProvider has no kind $kind")
    }
}
