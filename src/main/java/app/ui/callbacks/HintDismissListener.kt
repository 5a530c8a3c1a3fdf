package app.ui.callbacks

import android.content.DialogInterface
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.jalmero.flags_country.ui.activities.MainActivity

/**
 * Dismiss listener of MainActivity's welcome-gift dialog: the gift (remote config
 * welcome_gift_reward) is added to the coins and the next gift is due a day later.
 */
internal class HintDismissListener(
    private val activity: MainActivity,
    private val kind: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        val preferences = activity.appPreferenceManager
        val reward = Firebase.remoteConfig.getLong("welcome_gift_reward").toInt()
        preferences.coins.set(preferences.coins.get() + reward)
        preferences.nextWelcomeGiftTime.set(System.currentTimeMillis() + GIFT_INTERVAL_MS)
    }

    companion object {
        const val GIFT_INTERVAL_MS = 24L * 60 * 60 * 1000
    }
}
