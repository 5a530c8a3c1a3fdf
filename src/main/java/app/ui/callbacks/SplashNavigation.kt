/*
 * Runs splash follow-ups by kind: 0 opens MainActivity and finishes the splash so Back does not
 * return to it, and any other kind runs the ads manager's pending onRewardedUnavailable callback.
 */
package app.ui.callbacks

import android.content.Intent
import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.activities.SplashActivity

internal class SplashNavigation(
    private val activity: SplashActivity,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val it = Intent(activity, MainActivity::class.java)
                activity.startActivity(it)
                activity.finish()
            }
            else -> {
                val adsManager = activity.adsManager
                // At a retryCount of 0 or below, the count is reset to 0 and the callback fires
                // here; with a positive count it fires at the second read below, so it runs at
                // most once per call.
                if (adsManager.retryCount <= 0) {
                    adsManager.retryCount = 0
                    var proceed: Function0<Unit>? = adsManager.onRewardedUnavailable
                    proceed?.invoke()
                    adsManager.onRewardedUnavailable = null
                }
                // The pending callback runs once more and is then cleared
                val pending: Function0<Unit>? = adsManager.onRewardedUnavailable
                pending?.invoke()
                adsManager.onRewardedUnavailable = null
            }
        }
    }
}
