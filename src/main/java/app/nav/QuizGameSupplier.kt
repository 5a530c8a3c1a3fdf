/*
 * Returns a different value for each kind, typed as Any, so callers must cast the result. Kind 0
 * gives the four answer views, kind 1 builds a hint dialog, and kind 2 reports whether the mode is
 * one of the two one-minute modes. Any other kind triggers back navigation on the activity and
 * returns its result.
 */
package app.nav

import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.dialogs.hint.HintDialog
import com.jalmero.flags_country.ui.fragments.category.CategoryMode
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment
import app.binding.QuizBinding
import app.ui.callbacks.HintDismissListener

class QuizGameSupplier(
    private val fragment: QuizGameFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // The views are listed in the order 2, 4, 3, 1, not in numeric order.
        0 -> listOf(
            (fragment.binding as QuizBinding).answerView2,
            (fragment.binding as QuizBinding).answerView4,
            (fragment.binding as QuizBinding).answerView3,
            (fragment.binding as QuizBinding).answerView1
        )

        // The dialog receives QuizGameActionRef kind 0 as its action, which disables two wrong
        // answers when the hint is used.
        1 -> HintDialog(
            (fragment.viewModel as MainActivity),
            fragment.adsManager,
            fragment.remoteConfigManager,
            fragment.getPreferenceManager(),
            QuizGameActionRef(fragment, 0)
        ).apply {
            setOnDismissListener(HintDismissListener(fragment, 1))
        }

        2 -> fragment.args.gameMode == CategoryMode.OneMinuteCountries ||
                fragment.args.gameMode == CategoryMode.OneMinuteFlags

        else -> (fragment.viewModel as MainActivity).onBackPressed()
    }
}
