/*
 * Routes the free-coins dialog's clicks by the kind fixed at construction.
 */
package freecoins

import android.view.View
import app.datastore.SwitchFunction
import com.jalmero.flags_country.ui.dialogs.free_coins.FreeCoinsDialog

/**
 * The free-coins dialog's buttons: kind 0 (back) closes it, kind 1 (watch) shows a rewarded ad whose
 * result goes to SwitchFunction kind 7 (coins added, or a toast when no reward came).
 */
class DialogClickListener(private val dialog: FreeCoinsDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Every kind other than 0 takes the rewarded path, reading the dialog's adsManager and
            // baseActivity at click time.
            0 -> dialog.dismiss()
            else -> dialog.adsManager.showRewarded(dialog.baseActivity, SwitchFunction(dialog, 7))
        }
    }
}
