/*
 * One class serves two dialogs, chosen by kind. Target must match the kind, since each branch
 * casts it and a mismatch throws ClassCastException. Any kind other than 0 takes the quiz branch.
 */
package app.ui.callbacks

import android.content.DialogInterface
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment

/**
 * Dismiss listener of two dialogs. Kind 0, MainActivity's welcome gift: the gift (remote config
 * welcome_gift_reward) is added to the coins and the next gift is due a day later. Kind 1, the
 * quiz's hint dialog: the game's clock runs again.
 */
internal class HintDismissListener(
    private val target: Any,
    private val kind: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val preferences = activity.appPreferenceManager
                // getLong returns a Long that toInt truncates to an Int; a key with no value
                // yields Remote Config's zero default.
                val reward = Firebase.remoteConfig.getLong("welcome_gift_reward").toInt()
                preferences.coins.set(preferences.coins.get() + reward)
                preferences.nextWelcomeGiftTime.set(System.currentTimeMillis() + GIFT_INTERVAL_MS)
            }
            else -> ((target as QuizGameFragment).requireActivity() as MainActivity).isPaused = false
        }
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; the leading 24L keeps the whole product in
         * Long.
         */
        const val GIFT_INTERVAL_MS = 24L * 60 * 60 * 1000
    }
}
