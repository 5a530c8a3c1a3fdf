package com.jalmero.flags_country;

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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoseTest {
    @Test
    public void threeWrongAnswersShowTheLoseSheetAndTryAgainRestarts() {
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
        args.putSerializable("game_mode", CategoryMode.FourCapitals);
        host.getNavController().navigate(R.id.quizGameFragment, args);
        ShadowLooper.idleMainLooper();
        QuizGameFragment quiz = (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (int question = 0; question < 10 && quiz.getChildFragmentManager().getFragments().isEmpty(); question++) {
            String country = quiz.getBinding().hintText.getText().toString();
            for (AnswerView answer : new AnswerView[]{quiz.getBinding().answerView1, quiz.getBinding().answerView2,
                    quiz.getBinding().answerView3, quiz.getBinding().answerView4}) {
                if (!answer.model.getLocalizedTitle().equals(country)) {
                    answer.getBinding().cardView.performClick();
                    break;
                }
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        LoseDialog lose = (LoseDialog) quiz.getChildFragmentManager().getFragments().get(0);
        // "Try again" starts a fresh round from the first question.
        lose.requireView().findViewById(2131362067).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(lose.isAdded());
        assertTrue(quiz.getBinding().scoreText.getText().toString().startsWith("1/"));
    }
}
