/*
 * Acts on a tapped menu row by its MenuItemId and then closes the menu sheet. The work runs
 * through the dialog's viewModel, which is also used here as the Activity and context.
 */
package menuactions

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.dialogs.menu.MenuDialog
import com.jalmero.flags_country.ui.dialogs.menu.MenuItem
import com.jalmero.flags_country.ui.dialogs.menu.MenuItemId

/**
 * A tap on a menu row: Home goes back to the category list, Remove ads runs the sheet's purchase
 * action (the shop with the Pro card), Rate opens the store page, Privacy the policy page; the
 * notifications row is handled by its switch. The sheet closes after any row but notifications.
 */
internal class MenuItemHandler(private val dialog: MenuDialog) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        val activity = dialog.viewModel
        when (item.id) {
            // The lazy value must be a NavHostFragment. Popping to menuFragment with inclusive
            // false keeps that screen and removes everything above it.
            MenuItemId.Home -> (activity.lazyAdBanner.value as NavHostFragment).navController.popBackStack(R.id.menuFragment, false)
            // When the listener is null, this row only closes the sheet.
            MenuItemId.RemoveAds -> dialog.menuSelectionListener?.invoke()
            // Returning here skips the dismiss below, so the sheet stays open for this row.
            MenuItemId.TurnOnNotifications -> return
            MenuItemId.Rate -> activity.openPlayStore()
            // When no app can open the link, starting the activity throws. The exception's message
            // is shown instead, or Oops... when it has none, and the sheet still closes.
            MenuItemId.PrivacyPolicy -> try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url)))
                )
            } catch (e: Exception) {
                Toast.makeText(activity, e.localizedMessage ?: "Oops...", Toast.LENGTH_SHORT).show()
            }
        }
        dialog.dismiss()
    }
}
