/*
 * Navigates from the quiz to another game through GameSelfAction, reading the argument as a
 * category id for kind 0 or as a game mode for any other kind. Kind 0 always starts the
 * FourCountries mode, while other kinds keep the current category. Navigation happens only when
 * the current destination defines the action, so calls made from any other destination are
 * ignored.
 */
package app.nav

import com.jalmero.flags_country.ui.fragments.category.CategoryMode
import com.jalmero.flags_country.ui.fragments.home.CategoryId
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment

class QuizGameNextRef(
    private val receiver: QuizGameFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(
        id: Any?,
    ) {
        when (kind) {
            0 -> {
                // The cast throws if the argument is not a CategoryId.
                id as CategoryId

                val navController = receiver.navController
                val direction = GameSelfAction(id, CategoryMode.FourCountries)
                // Navigates only when the current destination knows the action
                if (navController.currentDestination?.getAction(direction.actionId) != null) {
                    navController.navigate(direction.actionId, direction.toBundle())
                }
            }

            else -> {
                // The cast throws if the argument is not a CategoryMode.
                val mode = id as CategoryMode

                val navController = receiver.navController
                val direction = GameSelfAction(receiver.args.categoryId, mode)
                if (navController.currentDestination?.getAction(direction.actionId) != null) {
                    navController.navigate(direction.actionId, direction.toBundle())
                }
            }
        }
    }
}
