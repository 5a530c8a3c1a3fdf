/*
 * Each click picks a sheet by kind. Kind 0 passes a kind-0 PurchaseAction to the menu, and every
 * other kind passes a BuyCoinsHandler and a kind-1 PurchaseAction to the purchases dialog.
 */
package callbacks

import android.view.View
import app.ui.callbacks.BuyCoinsHandler
import app.ui.callbacks.PurchaseAction
import com.jalmero.flags_country.ui.activities.MainActivity

/**
 * The top bar's two image buttons: kind 0 (right) opens the menu sheet, kind 1 (left) the shop.
 * A sheet already on screen is not shown twice.
 */
class ClickCallback(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragmentManager = activity.supportFragmentManager
        when (kind) {
            // The isAdded checks stop a double tap from adding the same dialog fragment twice,
            // which the fragment manager rejects.
            0 -> if (!activity.menuDialog.isAdded) {
                activity.menuDialog.showMenu(fragmentManager, PurchaseAction(activity, 0))
            }
            else -> if (!activity.purchasesDialog.isAdded) {
                activity.purchasesDialog.showDialog(fragmentManager, BuyCoinsHandler(activity), PurchaseAction(activity, 1))
            }
        }
    }
}
