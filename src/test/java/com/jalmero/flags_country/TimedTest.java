/*
 * Checks a one-minute flags round. The test navigates straight to OneMinuteFlags and checks that
 * the result card shows and that the total is 11. Because the clock runs off the main thread in
 * real seconds, the test sleeps and then idles the looper so the posted updates appear. It checks
 * the clock text, then checks that the timer value freezes while the hint dialog is open and moves
 * again after the dialog closes. Finally, a timer set close to zero must end the round with the
 * lose sheet.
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
import com.jalmero.flags_country.ui.dialogs.hint.HintDialog;
import com.jalmero.flags_country.ui.dialogs.lose.LoseDialog;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TimedTest {
    @Test
    public void aOneMinuteModeCountsDownAndEndsOnTime() throws Exception {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Bundle args = new Bundle();
        args.putSerializable("category_id", CategoryId.Level1);
        args.putSerializable("game_mode", CategoryMode.OneMinuteFlags);
        host.getNavController().navigate(R.id.quizGameFragment, args);
        ShadowLooper.idleMainLooper();
        QuizGameFragment quiz = (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(View.VISIBLE, quiz.getBinding().resultCard.getVisibility());
        // The score text ends with the round's total of 11 questions.
        assertTrue(quiz.getBinding().scoreText.getText().toString().endsWith("/11"));
        // The round's clock counts its minute down off the main thread, in real seconds.
        Thread.sleep(2500);
        ShadowLooper.idleMainLooper();
        String left = quiz.getBinding().statusText.getText().toString();
        // The clock text is mm:ss, so substring(3) keeps the seconds: "00:57" gives 57. After 2.5
        // s, 50 or more leaves room for slow runs.
        int seconds = Integer.parseInt(left.substring(3));
        assertTrue(left, left.startsWith("00:5") && seconds >= 50);
        // The clock stands still while the hint dialog is open, and runs again once it is closed.
        quiz.getBinding().nextButton.performClick();
        ShadowLooper.idleMainLooper();
        // The 1.1 s wait lets a tick already under way land before the paused value is read.
        Thread.sleep(1100);
        long paused = quiz.getCurrentQuizGameStateModel().getTimer();
        Thread.sleep(2500);
        ShadowLooper.idleMainLooper();
        // The timer must read the same after 2.5 s more, which shows the clock is stopped.
        assertEquals(paused, quiz.getCurrentQuizGameStateModel().getTimer());
        ((HintDialog) quiz.getHintDialog().getValue()).getBinding().actionButton.performClick();
        ShadowLooper.idleMainLooper();
        Thread.sleep(2500);
        // The timer is read straight from the state model, so no looper idle is needed to see it
        // drop.
        assertTrue(quiz.getCurrentQuizGameStateModel().getTimer() < paused);
        // When the minute runs out (its last seconds here) the round ends with the lose sheet.
        quiz.getCurrentQuizGameStateModel().setTimer(2000L);
        // The test polls once a real second, up to ten times, until the quiz has a child fragment.
        for (int i = 0; i < 10 && quiz.getChildFragmentManager().getFragments().isEmpty(); i++) {
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper();
        }
        // The first child fragment must be the lose sheet, not some other dialog.
        assertTrue(quiz.getChildFragmentManager().getFragments().get(0) instanceof LoseDialog);
    }
}
