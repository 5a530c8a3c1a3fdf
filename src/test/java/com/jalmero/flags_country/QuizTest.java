/*
 * Checks how one question of a capitals round handles right and wrong answers. openQuiz starts the
 * app, opens Level 1's FourCapitals quiz with explicit arguments and keeps the activity in main
 * for colour lookups. answer picks a card by comparing its title with the hint text. The tests
 * advance looper time in set steps to place the feedback in time. A right answer shows its icon
 * and moves on after about half a second. A wrong answer colours both cards, costs a life and
 * sends the missed question to the end of the list.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameQuestionModel;
import com.jalmero.flags_country.ui.views.AnswerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * JUnit makes a new instance for each test, so main is set by openQuiz in the same test before
     * anything reads it.
     */
    private MainActivity main;

    /** Starts the app and opens Level 1's capitals quiz. */
    private QuizGameFragment openQuiz() {
        // The platform creates the SDKs' providers for a real app; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Bundle args = new Bundle();
        args.putSerializable("category_id", CategoryId.Level1);
        args.putSerializable("game_mode", CategoryMode.FourCapitals);
        host.getNavController().navigate(com.jalmero.flags_country.R.id.quizGameFragment, args);
        ShadowLooper.idleMainLooper();
        // After the navigation is idled, the host's front fragment is the quiz just opened.
        return (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The answer view that shows (right) or doesn't show (wrong) the question's country. */
    private static AnswerView answer(QuizGameFragment quiz, boolean right) {
        // The question names a country; its capital is the right answer.
        String country = quiz.getBinding().hintText.getText().toString();
        for (AnswerView answer : new AnswerView[]{quiz.getBinding().answerView1, quiz.getBinding().answerView2,
                quiz.getBinding().answerView3, quiz.getBinding().answerView4}) {
            // Comparing the match with right returns the matching card when right is true. When
            // right is false it returns the first card that does not match.
            if (answer.model.getLocalizedTitle().equals(country) == right) return answer;
        }
        // Reaching this means no card fit, and the hint text in the message shows which question
        // it was.
        throw new AssertionError(country);
    }

    @Test
    public void aRightAnswerIsHighlightedAndMovesToTheNextQuestionAfterHalfASecond() {
        QuizGameFragment quiz = openQuiz();
        // The score text starts with the current question's number, here 1.
        assertTrue(quiz.getBinding().scoreText.getText().toString().startsWith("1/"));
        AnswerView right = answer(quiz, true);
        right.getBinding().cardView.performClick();
        // At 400 ms the tick icon shows but the score still reads "1/". After 200 ms more, 600 ms
        // in all, it reads "2/", so the move comes between the two.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, right.getBinding().iconView.getVisibility());
        assertTrue(quiz.getBinding().scoreText.getText().toString().startsWith("1/"));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(quiz.getBinding().scoreText.getText().toString().startsWith("2/"));
    }

    @Test
    public void aWrongAnswerIsMarkedShowsTheRightOneTakesALifeAndComesBackAtTheEnd() {
        QuizGameFragment quiz = openQuiz();
        // The list is fetched once, and the checks at the end read it again after the answer.
        List<QuizGameQuestionModel> questions = quiz.getCurrentQuizGameStateModel().getQuestions();
        QuizGameQuestionModel missed = questions.get(0);
        AnswerView right = answer(quiz, true);
        AnswerView wrong = answer(quiz, false);
        wrong.getBinding().cardView.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Both cards' default background colours are compared as resolved ints: red for the card
        // tapped, green for the right one.
        assertEquals(main.getColor(R.color.wrong), wrong.getBinding().cardView.getCardBackgroundColor().getDefaultColor());
        assertEquals(main.getColor(R.color.correct), right.getBinding().cardView.getCardBackgroundColor().getDefaultColor());
        // One miss leaves health at 2; LoseTest shows that misses in a row end the round.
        assertEquals(2, quiz.getCurrentQuizGameStateModel().getHealth());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The round goes on at the same place with the next question; the missed one is asked last.
        assertTrue(quiz.getBinding().scoreText.getText().toString().startsWith("1/"));
        // The missed question is now last, and a different question is now at the front, so it was
        // moved and not left in place.
        assertEquals(missed, questions.get(questions.size() - 1));
        assertTrue(questions.get(0) != missed);
    }
}
