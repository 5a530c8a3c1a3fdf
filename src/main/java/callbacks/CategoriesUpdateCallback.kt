/*
 * Callback that takes the locked state before and after a save, with kind choosing the action.
 * Only kind 1 is handled, and its target must be the quiz fragment whose category and mode
 * arguments go to the win dialog.
 */
package callbacks

import app.nav.QuizGameNextRef
import com.jalmero.flags_country.data.models.CategoriesLockedStateModel
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment

/**
 * Runs once the locked state has been saved with a mode completed. Kind 1, the quiz's win: the win
 * sheet opens with the state before and after, its next level going to QuizGameNextRef kind 0 and
 * its next mode to kind 1.
 */
class CategoriesUpdateCallback(private val target: Any, private val kind: Int) :
    (CategoriesLockedStateModel, CategoriesLockedStateModel) -> Unit {

    override fun invoke(old: CategoriesLockedStateModel, new: CategoriesLockedStateModel) {
        // Any kind other than 1 does nothing.
        when (kind) {
            1 -> {
                // Kind 1 with any target other than a QuizGameFragment throws ClassCastException
                // here.
                val fragment = target as QuizGameFragment
                fragment.winDialog.showWithState(
                    fragment.childFragmentManager, old, new, fragment.args.categoryId, fragment.args.gameMode,
                    QuizGameNextRef(fragment, 0), QuizGameNextRef(fragment, 1)
                )
            }
        }
    }
}
