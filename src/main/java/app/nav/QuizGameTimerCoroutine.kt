/*
 * Counts the game timer down once a second and posts the remaining time, formatted, to the
 * fragment's timerText live data. The function suspends only at the delay, so it has to run inside
 * a coroutine. When the timer reaches zero, it resets the game on the main thread and returns.
 */
package app.nav

import androidx.lifecycle.lifecycleScope
import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun runTimer(
    fragment: QuizGameFragment,
) {
    while (true) {
        // Using <= also stops the loop if the timer was already below zero.
        if (fragment.currentQuizGameStateModel.timer <= 0L) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.resetGame()
            }
            break
        }

        // While paused, the display and the remaining time both stay frozen.
        if ((fragment.viewModel as MainActivity).isPaused.not()) {
            val timerText = fragment.timerText
            val second = 1_000L
            // For 75,000 ms: 75 s gives minutes 1 and seconds 15, shown as "01:15". For 3,725 s:
            // hours 1, minutes 2, seconds 5, shown as "1:02:05".
            val totalSeconds = (fragment.currentQuizGameStateModel.timer / second)
            val seconds = (totalSeconds % 60)
            val minutes = ((totalSeconds / 60) % 60)
            val hours = (totalSeconds / 3_600)
            // postValue delivers the text to the main thread, so this works from any dispatcher.
            timerText.postValue(
                when {
                    hours > 0L -> {
                        String.format(
                            "%d:%02d:%02d", hours, minutes, seconds
                        )
                    }

                    else -> {
                        String.format(
                            "%02d:%02d", minutes, seconds
                        )
                    }
                }
            )

            // The time is subtracted after it is posted, so each tick shows the value from before
            // that second passes.
            fragment.currentQuizGameStateModel.timer -= second
        }

        // Also waits while paused, so the loop never spins without suspending
        delay(1_000L)
    }
}
