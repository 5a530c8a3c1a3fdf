/*
 * Supplies values on demand for the main activity, chosen by kind: 0 returns the NavController of
 * the fragment in lazyAdBanner, 1 looks up the NavHostFragment by R.id.nav_host_fragment, 2 serves
 * as the network dialog's retry and returns Unit, and any other kind builds a new
 * WelcomeGiftDialog.
 */
package app.ui.callbacks

import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.dialogs.welcome_gift.WelcomeGiftDialog
import androidx.navigation.fragment.NavHostFragment
import com.jalmero.flags_country.R

internal class MainActivityLazy(
    private val activity: MainActivity,
    private val kind: Int
) : Function0<Object?> {

    override fun invoke(): Object? {
        when (kind) {
            0 -> {
                val adBanner = activity.lazyAdBanner
                val fragment = adBanner.value as NavHostFragment
                val navController = fragment.navController
                return navController as Object?
            }
            1 -> {
                val fragmentById = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                val navHostFragment = fragmentById as NavHostFragment
                return navHostFragment as Object?
            }
            2 -> {
                val value = activity.networkConnectionLiveData
                // The dialog is dismissed and cleared only when the live check reports a
                // connection; otherwise it stays up.
                if (value.isNetworkConnected()) {
                    activity.networkErrorDialog?.dismiss()
                    activity.networkErrorDialog = null
                }
                return Unit as Object?
            }
            else -> {
                val welcomeGiftDialog = WelcomeGiftDialog(activity, activity.appRemoteConfigManager)
                return welcomeGiftDialog as Object?
            }
        }
    }
}
