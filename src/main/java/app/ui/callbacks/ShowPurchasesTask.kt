/*
 * Opens the purchases sheet when this suspend block is invoked; the isAdded check keeps repeated
 * launches from showing it twice.
 */
package app.ui.callbacks

import com.jalmero.flags_country.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by the menu's "Remove ads" row: opens the shop sheet (with the Pro card while ads are
 * on) unless it is already showing.
 */
internal class ShowPurchasesTask(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Showing a dialog fragment that is already added would add the same fragment twice, which
        // the fragment manager rejects with an exception.
        if (!activity.purchasesDialog.isAdded) {
            activity.purchasesDialog.showDialog(
                activity.supportFragmentManager,
                BuyCoinsHandler(activity),
                PurchaseAction(activity, 1)
            )
        }
    }
}
