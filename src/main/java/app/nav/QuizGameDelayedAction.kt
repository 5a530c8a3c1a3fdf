/*
 * Runs the follow-up to an answered question once its feedback has been shown. Kind 0 follows a
 * right answer: it advances the current question, keeps totalQuestions as the highest index
 * reached, and either finishes the game or shows the next question. Any other kind follows a wrong
 * answer: it resets the game when no lives are left, or otherwise moves the missed question to the
 * end of the list. The meaning of questionIndex depends on kind: a question count for kind 0 and a
 * list index otherwise. Both paths that continue play refresh the UI before saving progress.
 */
package app.nav

import callbacks.CategoriesUpdateCallback
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment

class QuizGameDelayedAction(
    private val fragment: QuizGameFragment,
    private val questionIndex: Int,
    private val kind: Int,
) : () -> Unit {

    fun runAction() {
        when (kind) {
            0 -> {
                run {
                    fragment.currentQuizGameStateModel.currentQuestion += 1
                }

                run {
                    // totalQuestions only grows: if highScore becomes 5 while totalQuestions is 3,
                    // totalQuestions becomes 5, but a lower highScore leaves it unchanged.
                    fragment.highScore = fragment.currentQuizGameStateModel.currentQuestion
                    if (fragment.highScore > fragment.totalQuestions) {
                        fragment.totalQuestions = fragment.highScore
                    }
                }

                // For kind 0, questionIndex holds the number of questions, so reaching it means
                // every question was answered correctly.
                if (fragment.currentQuizGameStateModel.currentQuestion >= questionIndex) {
                    run {
                        val analyticsManager = fragment.getAnalyticsManager()
                        val category = fragment.args.categoryId
                        val mode = fragment.args.gameMode
                        for (tracker in analyticsManager.getTrackers()) {
                            tracker.onGameWon(category, mode)
                        }
                    }

                    run {
                        // Both flags are set before the record is saved and progress is cleared,
                        // so the fragment sees the game as over from this point on.
                        fragment.isFinished = true
                        fragment.isRestarting = true
                        fragment.getPreferenceManager().saveRecord(
                            fragment.args.categoryId,
                            fragment.args.gameMode,
                            fragment.totalQuestions
                        )
                        // Clears the saved progress for this category and mode so a finished game
                        // is not resumed.
                        fragment.getPreferenceManager().clearProgress(
                            fragment.args.categoryId,
                            fragment.args.gameMode,
                            false
                        )
                        // Two separate loads give a before snapshot and a copy to change. The mode
                        // is marked completed only if the category exists, because the ?. calls
                        // skip it otherwise. The changed copy is then saved, and both snapshots
                        // are passed to the callback.
                        val callback = CategoriesUpdateCallback(fragment, 1)
                        val old = fragment.getPreferenceManager().getCategoriesLive().value
                            .loadLockedState().copy()
                        val new = fragment.getPreferenceManager().getCategoriesLive().value
                            .loadLockedState().copy()
                        (new.category[fragment.args.categoryId]?.completedCategoryModes as MutableMap?)?.put(
                            key = fragment.args.gameMode,
                            value = true
                        )
                        fragment.getPreferenceManager().getCategoriesLive().value
                            .saveLockedState(new)
                        callback.invoke(old, new)
                    }
                } else {
                    run {
                        fragment.updateQuizUi()
                        fragment.saveProgress()
                    }
                }
            }

            else -> {
                if (fragment.currentQuizGameStateModel.health <= 0) {
                    run {
                        // Clamps health so it is never kept below zero before the game resets.
                        fragment.currentQuizGameStateModel.health = 0
                    }

                    fragment.resetGame()
                } else {
                    // The missed question moves to the end of the list
                    run {
                        // Removing and re-adding keeps currentQuestion unchanged, so it now points
                        // at the next question: [A, B, C] missed at index 0 becomes [B, C, A], and
                        // index 0 is now B.
                        val item = fragment.currentQuizGameStateModel.questions[questionIndex]
                        val questions = fragment.currentQuizGameStateModel.questions as MutableList
                        questions.removeAt(questionIndex)
                        questions.add(item)
                    }

                    run {
                        fragment.updateQuizUi()
                        fragment.saveProgress()
                    }
                }
            }
        }
    }

    /**
     * Delegates to runAction so the object can be used as a () -> Unit.
     */
    override fun invoke() {
        runAction()
    }
}
