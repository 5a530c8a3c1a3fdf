package app.closures

import android.view.View
import com.jalmero.flags_country.data.models.ProductCoinsModel
import com.jalmero.flags_country.ui.dialogs.menu.MenuAdapter
import com.jalmero.flags_country.ui.dialogs.menu.MenuItem
import com.jalmero.flags_country.ui.dialogs.purchases.ProductsAdapter
import com.jalmero.flags_country.ui.fragments.category.ModesAdapter
import com.jalmero.flags_country.ui.fragments.home.CategoriesAdapter
import com.jalmero.flags_country.ui.fragments.home.CategoryItem

/**
 * A no-argument action merged by tag: tags 1 to 4 are the app's list clicks (menu, product, mode and
 * category rows run their adapter's item action), tag 7 clicks a listener. The other tags R8 merged
 * in here were kotlin-reflect and DivKit internals nothing in the tree creates; they stay out of the
 * build.
 */
class DispatchLambda(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        runAction()
        return Unit
    }

    fun runAction() {
        val e1 =
            tag

        val g1 =
            second

        val f1 =
            first

        when (e1) {
            1 -> (f1 as MenuAdapter).onItemClick(g1 as MenuItem)
            2 -> (f1 as ProductsAdapter).onItemClick(g1 as ProductCoinsModel)
            // Here second is passed on as it is (a mode row or the recommendation card).
            3 -> (f1 as ModesAdapter).onItemClick(g1!!)
            4 -> (f1 as CategoriesAdapter).onItemClick(g1 as CategoryItem)
            7 -> (f1 as View.OnClickListener).onClick(g1 as View)
            else -> throw IllegalStateException("DispatchLambda has no tag $tag")
        }
    }
}
