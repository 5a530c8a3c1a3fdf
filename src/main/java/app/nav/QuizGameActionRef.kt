/*
 * Wraps a quiz fragment and an integer kind as a no-argument function that runs one of three
 * actions on the fragment's shared game state. Kind 0 applies a hint, kind 1 starts a fresh game,
 * and any other kind restores one life and reopens answering. Each branch reads and writes the
 * fragment's fields directly, so it needs the fragment's binding, answer views and game state to
 * exist already.
 */
package app.nav

import android.view.View
import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment
import app.binding.QuizBinding

class QuizGameActionRef(
    private val receiver: QuizGameFragment,
    private val kind: Int,
) : () -> Unit {

    fun execute() {
        when (kind) {
            0 -> {
                for (tracker in (receiver.getAnalyticsManager().getTrackers())) {
                    tracker.onHintUsed()
                }

                // The current question is used as an index into questions, so it must be below the
                // list size or the lookup throws.
                val currentQuestion = receiver.currentQuizGameStateModel.currentQuestion
                val item = receiver.currentQuizGameStateModel.questions[currentQuestion]

                // Two random wrong answers get disabled
                val list = (receiver.answerViews).filter { v ->
                    v.model.id != item.countryId
                }.toMutableList()

                // Shuffling before take(2) makes the choice of disabled answers random; with fewer
                // than two wrong answers, take disables only those present.
                list.shuffle()

                for (view in list.take(2)) {
                    view.isEnabled = false
                    view.isClickable = false
                    view.alpha = 0.5f
                }

                (receiver.binding as QuizBinding).nextButton.visibility = View.INVISIBLE

                (receiver.viewModel as MainActivity).isPaused = false
            }

            1 -> {
                receiver.getAnalyticsManager().dispatchGameStarted(
                    receiver.args.categoryId,
                    receiver.args.gameMode
                )

                run {
                    receiver.isFinished = false
                    receiver.isRestarting = false
                }

                // The new state replaces the old one, so highScore below is read from the fresh
                // state's current question.
                receiver.currentQuizGameStateModel = receiver.createGameState()

                receiver.highScore = receiver.currentQuizGameStateModel.currentQuestion

                (receiver.binding as QuizBinding).statusText.text = "00:30"

                receiver.updateLives()

                receiver.updateQuizUi()

                // The timer starts last, after lives and the question UI already show the new
                // state.
                receiver.startTimer()
            }

            else -> {
                run {
                    // Sets health to exactly 1 rather than adding to it, whatever value it had.
                    receiver.currentQuizGameStateModel.health = 1
                }

                receiver.updateLives()

                run {
                    // Reopens answering: the answer handler ignores taps while isReady is false.
                    receiver.isReady = true
                    receiver.isFinished = false
                }

                // Clears highlights left over from the answer that cost the last life.
                for (view in receiver.answerViews) {
                    view.hideHighlight()
                }
            }
        }
    }

    /**
     * Delegates to execute so the object can be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        execute()
    }
}
