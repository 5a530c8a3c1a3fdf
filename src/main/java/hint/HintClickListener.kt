/*
 * Handles clicks on the three hint dialog buttons, choosing the action by the kind given at
 * construction. The coin button reads the balance from the dialog's preference manager and the
 * price from Firebase Remote Config. It then debits the balance and runs the dialog's callback
 * before closing.
 */
package hint

import android.view.View
import androidx.appcompat.widget.ViewModelComponentBuilder
import app.datastore.SwitchFunction
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.dialogs.hint.HintDialog

/**
 * The hint dialog's buttons: kind 0 pays the hint's cost in coins (remote config
 * hint_remove_two_variants_cost) when there are enough, else says there are not; kind 1 shows a
 * rewarded ad whose result goes to SwitchFunction kind 8; kind 2 closes the dialog.
 */
class HintClickListener(private val dialog: HintDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val coins = dialog.appPreferenceManager.coins
                val cost = Firebase.remoteConfig.getLong("hint_remove_two_variants_cost").toInt()
                val current = coins.get()
                // An equal balance is enough. With 10 coins and a cost of 10, the balance drops to
                // 0 and the hint is granted; with 9 coins only the toast shows and the dialog
                // stays open.
                if (current >= cost) {
                    coins.set(current - cost)
                    // The reduced balance is written before the callback runs, so the callback
                    // already sees it.
                    dialog.callback.invoke()
                    dialog.dismiss()
                } else {
                    ViewModelComponentBuilder.showToast(dialog.baseActivity, R.string.not_enough_coins)
                }
            }
            // The dialog stays open here; what follows the ad is left to SwitchFunction kind 8.
            1 -> dialog.adsManager.showRewarded(dialog.baseActivity, SwitchFunction(dialog, 8))
            else -> dialog.dismiss()
        }
    }
}
