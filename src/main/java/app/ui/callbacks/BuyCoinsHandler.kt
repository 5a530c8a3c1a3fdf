/*
 * Starts a billing purchase for the coin product it is given, after checking the activity's
 * network LiveData; only an explicit false stops it with a no-connection toast.
 */
package app.ui.callbacks

import androidx.appcompat.widget.ViewModelComponentBuilder
import com.jalmero.flags_country.R
import com.jalmero.flags_country.data.models.ProductCoinsModel
import com.jalmero.flags_country.ui.activities.MainActivity

internal class BuyCoinsHandler(
    private val activity: MainActivity
) : Function1<ProductCoinsModel, Unit> {

    override fun invoke(productCoinsModel: ProductCoinsModel) {
        val isNetwork = activity.networkConnectionLiveData
        // Comparing with false lets a null value, before any network state is posted, go on to the
        // purchase.
        if (isNetwork.value == false) {
            ViewModelComponentBuilder.showToast(activity, R.string.str_no_connection)
        } else {
            val iapConnector = activity.iapConnector
            val productId = productCoinsModel.productId
            val billingWrapper = iapConnector.billingService
            billingWrapper.buy(activity, productId)
        }
    }
}
