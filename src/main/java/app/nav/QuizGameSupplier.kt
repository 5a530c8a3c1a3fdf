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

    /**
     * The result type depends on kind: 0 gives the answer views, 1 a hint dialog, 2 a Boolean, and
     * anything else goes back.
     */
    override fun invoke(): Any = when (kind) {
        // The views are listed in the order 2, 4, 3, 1, not in numeric order.
        0 -> listOf(
            (fragment.getBinding() as QuizBinding).answerView2,
            (fragment.getBinding() as QuizBinding).answerView4,
            (fragment.getBinding() as QuizBinding).answerView3,
            (fragment.getBinding() as QuizBinding).answerView1
        )

        1 -> HintDialog(
            (fragment.getViewModel() as MainActivity),
            fragment.adsManager,
            fragment.appRemoteConfigManager,
            fragment.getPreferenceManager(),
            QuizGameActionRef(fragment, 0)
        ).apply {
            setOnDismissListener(HintDismissListener(fragment, 1))
        }

        // True only for the two one-minute modes.
        2 -> fragment.getArgs().mode == CategoryMode.OneMinuteCountries ||
                fragment.getArgs().mode == CategoryMode.OneMinuteFlags

        else -> (fragment.getViewModel() as MainActivity).onBackPressed()
    }
}
