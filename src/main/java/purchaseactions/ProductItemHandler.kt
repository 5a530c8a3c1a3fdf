/*
 * Forwards a tapped coin pack to the purchases dialog's product callback; when that callback is
 * null, the tap does nothing.
 */
package purchaseactions

import com.jalmero.flags_country.data.models.ProductCoinsModel
import com.jalmero.flags_country.ui.dialogs.purchases.PurchasesDialog

/** A tap on a coin pack in the shop: the sheet's product action (a purchase) runs for it. */
class ProductItemHandler(private val dialog: PurchasesDialog) : (ProductCoinsModel) -> Unit {
    override fun invoke(product: ProductCoinsModel) {
        dialog.onProductClick?.invoke(product)
    }
}
