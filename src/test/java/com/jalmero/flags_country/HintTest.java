/*
 * Both tests launch through consent into MainActivity and navigate straight to the quiz with
 * Level1 and FourCapitals as arguments. Each presses next to bring up the hint dialog and then
 * presses its pay button. The first test earns 100 coins from the welcome gift by announcing the
 * network. It then checks that the hint costs 30, disables exactly two of the four answers, and
 * logs hint_used to analytics. The second test sets the balance to 29, one below the price, and
 * checks that nothing is charged, that a not-enough-coins toast appears, and that every answer
 * stays enabled.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment;
import com.jalmero.flags_country.ui.views.AnswerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HintTest {
    @Test
    public void welcomeGiftCoinsPayForAHintThatRemovesTwoAnswers() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // The platform reports the current network to a new callback; Robolectric leaves it to the test.
        android.net.ConnectivityManager connectivity = main.getSystemService(android.net.ConnectivityManager.class);
        for (android.net.ConnectivityManager.NetworkCallback callback
                : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        ShadowLooper.idleMainLooper();
        // Online on a first launch: the welcome gift shows; closing it adds its coins.
        Dialog gift = ShadowDialog.getLatestDialog();
        // Closing the gift, rather than leaving it open, is what credits the coins.
        gift.findViewById(R.id.btn_close).performClick();
        ShadowLooper.idleMainLooper();
        // The balance is read back from the preference as a whole number of coins.
        assertEquals(100, (int) main.appPreferenceManager.coins.get());

        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Bundle args = new Bundle();
        // Navigating by destination id with a bundle skips the home and category screens; the keys
        // are the quiz destination's argument names.
        args.putSerializable("category_id", CategoryId.Level1);
        args.putSerializable("game_mode", CategoryMode.FourCapitals);
        host.getNavController().navigate(R.id.quizGameFragment, args);
        ShadowLooper.idleMainLooper();
        QuizGameFragment quiz = (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Pressing next before any answer is chosen leads to the dialog whose pay button is
        // pressed below.
        quiz.getBinding().nextButton.performClick();
        ShadowLooper.idleMainLooper();
        // Paying with coins: 30 coins go, and two wrong answers are disabled.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay).performClick();
        ShadowLooper.idleMainLooper();
        // 100 − 30 = 70, so one hint costs exactly 30 coins.
        assertEquals(70, (int) main.appPreferenceManager.coins.get());
        int disabled = 0;
        for (AnswerView answer : new AnswerView[]{quiz.getBinding().answerView1, quiz.getBinding().answerView2,
                quiz.getBinding().answerView3, quiz.getBinding().answerView4}) {
            // Only how many answers are disabled is checked, not which ones.
            if (!answer.isEnabled()) disabled++;
        }
        assertEquals(2, disabled);
        // The used hint is reported to the trackers (hint_used).
        boolean reported = false;
        for (android.util.Pair<String, Bundle> event
                : com.google.firebase.analytics.FirebaseAnalytics.getInstance().getLoggedEvents()) {
            // With |= a single match anywhere in the log is enough, whatever the order or the
            // number of repeats.
            reported |= event.first.equals("hint_used");
        }
        assertEquals(true, reported);
    }

    @Test
    public void withTooFewCoinsTheHintSaysSoAndTakesNothing() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // 29 is the largest balance one short of the 30-coin price. The network callbacks are left
        // alone here, so no gift adds coins.
        main.appPreferenceManager.coins.set(29);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Bundle args = new Bundle();
        args.putSerializable("category_id", CategoryId.Level1);
        args.putSerializable("game_mode", CategoryMode.FourCapitals);
        host.getNavController().navigate(R.id.quizGameFragment, args);
        ShadowLooper.idleMainLooper();
        QuizGameFragment quiz = (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        quiz.getBinding().nextButton.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay).performClick();
        ShadowLooper.idleMainLooper();
        // The balance is unchanged at 29, so a failed payment takes nothing.
        assertEquals(29, (int) main.appPreferenceManager.coins.get());
        // The latest toast's text must be the not-enough-coins string.
        assertEquals(main.getString(R.string.not_enough_coins), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (AnswerView answer : new AnswerView[]{quiz.getBinding().answerView1, quiz.getBinding().answerView2,
                quiz.getBinding().answerView3, quiz.getBinding().answerView4}) {
            // No answer may be disabled when the hint was not paid for.
            assertEquals(true, answer.isEnabled());
        }
    }
}
