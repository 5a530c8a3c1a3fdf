/*
 * Checks what happens when a quiz round is lost. loseARound starts the app past the consent screen
 * and opens Level 1's capitals quiz directly with navigation arguments. It then sets the coin
 * balance and taps a wrong card each question until the quiz holds a child fragment, which the
 * tests treat as the lose sheet. The tests then act on that sheet: one restarts the round, the
 * other pays to continue. loseARound also fills the static main field, so it must run before
 * anything reads main.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.dialogs.lose.LoseDialog;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment;
import com.jalmero.flags_country.ui.views.AnswerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoseTest {
    /**
     * Written only by loseARound; the coin test reads preferences and string resources through it
     * after the helper has run.
     */
    private static MainActivity main;

    /** Starts the app, gives the player the coins, and answers wrong until the lose sheet shows. */
    private static QuizGameFragment loseARound(int coins) {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        // Six seconds of looper time lets the splash finish its delayed work after consent;
        // without it no next activity would have been started to build MainActivity from.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // The balance is set before the round starts, so the sheet sees exactly this many coins
        // when it opens.
        main.appPreferenceManager.coins.set(coins);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Bundle args = new Bundle();
        // These keys and values stand in for the taps on the home and category screens that would
        // normally supply them.
        args.putSerializable("category_id", CategoryId.Level1);
        args.putSerializable("game_mode", CategoryMode.FourCapitals);
        host.getNavController().navigate(R.id.quizGameFragment, args);
        ShadowLooper.idleMainLooper();
        QuizGameFragment quiz = (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The loop stops as soon as any child fragment appears. The cap of ten stops it if a round
        // never ends.
        for (int question = 0; question < 10 && quiz.getChildFragmentManager().getFragments().isEmpty(); question++) {
            String country = quiz.getBinding().hintText.getText().toString();
            for (AnswerView answer : new AnswerView[]{quiz.getBinding().answerView1, quiz.getBinding().answerView2,
                    quiz.getBinding().answerView3, quiz.getBinding().answerView4}) {
                // Picks the first card whose title differs from the hint text, which QuizTest
                // shows is always a wrong answer.
                if (!answer.model.getLocalizedTitle().equals(country)) {
                    answer.getBinding().cardView.performClick();
                    break;
                }
            }
            // One second of looper time covers the pause after an answer before the next question
            // is shown.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return quiz;
    }

    @Test
    public void threeWrongAnswersShowTheLoseSheetAndTryAgainRestarts() {
        // Zero coins leaves the paid continue out of reach, so only the try-again path is
        // exercised here.
        QuizGameFragment quiz = loseARound(0);
        // get(0) relies on the lose sheet being the quiz's only child fragment.
        LoseDialog lose = (LoseDialog) quiz.getChildFragmentManager().getFragments().get(0);
        // "Try again" starts a fresh round from the first question.
        lose.requireView().findViewById(R.id.btn_try_again).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(lose.isAdded());
        // A score text starting with "1/" means the round is back on its first question.
        assertTrue(quiz.getBinding().scoreText.getText().toString().startsWith("1/"));
    }

    @Test
    public void continuingCostsTheConfiguredCoinsAndRevivesOrSaysThereAreTooFew() {
        // 49 sits just under the price. With 49 the continue is refused. With 60 it goes through
        // and leaves 10, so it costs 50.
        QuizGameFragment quiz = loseARound(49);
        LoseDialog lose = (LoseDialog) quiz.getChildFragmentManager().getFragments().get(0);
        lose.getBinding().cardOne.performClick();
        ShadowLooper.idleMainLooper();
        // A refused continue shows the not-enough-coins toast, leaves the balance untouched and
        // keeps the sheet open.
        assertEquals(main.getString(R.string.not_enough_coins), ShadowToast.getTextOfLatestToast());
        assertEquals(49, (int) main.appPreferenceManager.coins.get());
        assertTrue(lose.isAdded());
        main.appPreferenceManager.coins.set(60);
        lose.getBinding().cardOne.performClick();
        ShadowLooper.idleMainLooper();
        // 60 minus the 50-coin price leaves 10.
        assertEquals(10, (int) main.appPreferenceManager.coins.get());
        assertFalse(lose.isAdded());
        // The sheet is gone and the round goes on.
        assertTrue(quiz.getChildFragmentManager().getFragments().isEmpty());
    }
}
