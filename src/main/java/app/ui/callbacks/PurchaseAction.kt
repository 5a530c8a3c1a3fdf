/*
 * Runs one of two purchase actions chosen by kind: 0 launches ShowPurchasesTask in the activity's
 * lifecycleScope, so it is cancelled with that lifecycle, and any other kind buys the pro product.
 */
package app.ui.callbacks

import androidx.appcompat.widget.ViewModelComponentBuilder
import com.jalmero.flags_country.ui.activities.MainActivity
import androidx.lifecycle.lifecycleScope
import com.jalmero.flags_country.R
import kotlinx.coroutines.launch

internal class PurchaseAction(
    private val activity: MainActivity,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                activity.lifecycleScope.launch(block = ShowPurchasesTask(activity, null))
            }
            else -> {
                val isNetwork = activity.networkConnectionLiveData
                // Only an explicit false shows the toast; a null state goes on to buy.
                if (isNetwork.value == false) {
                    ViewModelComponentBuilder.showToast(activity, R.string.str_no_connection)
                } else {
                    val iapConnector = activity.iapConnector
                    // The pro product id is loaded from the shop config on each call rather than
                    // held here.
                    val config = activity.appRemoteConfigManager.loadShopConfig()
                    val proProductId = config.proProductId
                    val billingWrapper = iapConnector.billingService
                    billingWrapper.buy(activity, proProductId)
                }
            }
        }
    }
}
