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
        splash.findViewById(2131362048).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(2131362668);
        Bundle args = new Bundle();
        args.putSerializable("category_id", CategoryId.Level1);
        args.putSerializable("game_mode", CategoryMode.OneMinuteFlags);
        host.getNavController().navigate(R.id.quizGameFragment, args);
        ShadowLooper.idleMainLooper();
        QuizGameFragment quiz = (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(View.VISIBLE, quiz.getBinding().resultCard.getVisibility());
        assertTrue(quiz.getBinding().scoreText.getText().toString().endsWith("/11"));
        // The countdown runs off the main thread in real seconds.
        Thread.sleep(2500);
        ShadowLooper.idleMainLooper();
        String left = quiz.getBinding().statusText.getText().toString();
        int seconds = Integer.parseInt(left.substring(3));
        assertTrue(left, seconds < 30 && seconds >= 20);
        // When the 30 seconds run out the round ends with the lose sheet.
        for (int i = 0; i < 40 && quiz.getChildFragmentManager().getFragments().isEmpty(); i++) {
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(quiz.getChildFragmentManager().getFragments().get(0) instanceof LoseDialog);
    }
}
