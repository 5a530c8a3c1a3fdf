/*
 * Handles a tap on an answer by casting its arguments to an answer view and a country and its
 * receiver to the quiz fragment, then checking the country against the current question. isReady
 * acts as a gate: the first accepted tap clears it, and later taps are ignored until it is set
 * again. A right answer highlights the tapped view, while a wrong one costs a life, marks the view
 * with the wrong colour and a cross, and highlights the right answer. In both cases a
 * QuizGameDelayedAction runs 500 ms later on the main thread to move the game on.
 */
package app.nav

import android.view.View
import androidx.lifecycle.coroutineScope
import com.jalmero.flags_country.R
import com.jalmero.flags_country.data.models.CountryModel
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment
import com.jalmero.flags_country.ui.views.AnswerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizGameAnswerRef(
    private val receiver: Any,
) : (Any?, Any?) -> Unit {

    override fun invoke(
        view: Any?,
        country: Any?,
    ) {
        // Each cast throws if its argument is null or of another type.
        val view = view as AnswerView
        val country = country as CountryModel
        val fragment = receiver as QuizGameFragment

        if (fragment.isReady) {
            val size = fragment.currentQuizGameStateModel.questions.size
            val currentQuestion = fragment.currentQuizGameStateModel.currentQuestion
            val item = fragment.currentQuizGameStateModel.questions[currentQuestion]

            // Cleared before the delay, so taps during the 500 ms feedback are ignored.
            fragment.isReady = false

            if (country.id == item.countryId) {
                view.showHighlight()

                val activity = fragment.viewModel
                // Passes the question count, not an index: kind 0 compares the advanced index with
                // it to detect the end. With 10 questions, a right answer at index 9 advances to
                // 10 and wins the game.
                val action = QuizGameDelayedAction(fragment, size, 0)
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled if that
                // lifecycle is destroyed before the delay ends.
                activity.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    delay(500L)
                    action()
                }
            } else {
                run {
                    // Health can reach zero here; the delayed action checks for that and resets
                    // the game.
                    fragment.currentQuizGameStateModel.health -= 1
                }

                fragment.updateLives()

                // Marks the chosen answer as wrong
                run {
                    view.binding.cardView.setCardBackgroundColor(
                        view.resources.getColor(
                            R.color.wrong, null
                        )
                    )
                    view.binding.iconView.setImageResource(
                        R.drawable.ic_cross_circle
                    )
                    view.binding.iconView.visibility = View.VISIBLE
                }

                // Every answer view whose country matches the question is highlighted, so the
                // player sees the right answer next to the wrong one.
                for (answerView in (fragment.answerViews)) {
                    if (item.countryId == answerView.model.id) {
                        answerView.showHighlight()
                    }
                }

                val activity = fragment.viewModel
                // Passes the index of the missed question so the delayed action can move that
                // entry to the end of the list.
                val action = QuizGameDelayedAction(fragment, currentQuestion, 1)
                activity.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    delay(500L)
                    action()
                }
            }
        }
    }
}
