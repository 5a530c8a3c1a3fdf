package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.dialogs.win.WinDialog;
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
public class WinTest {
    @Test
    public void answeringEveryQuestionRightShowsTheWinSheet() {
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
        for (int question = 0; question < 300; question++) {
            String country = quiz.getBinding().hintText.getText().toString();
            for (AnswerView answer : new AnswerView[]{quiz.getBinding().answerView1, quiz.getBinding().answerView2,
                    quiz.getBinding().answerView3, quiz.getBinding().answerView4}) {
                if (answer.model.getLocalizedTitle().equals(country)) {
                    answer.getBinding().cardView.performClick();
                    break;
                }
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            if (!quiz.getChildFragmentManager().getFragments().isEmpty()) break;
        }
        WinDialog win = (WinDialog) quiz.getChildFragmentManager().getFragments().get(0);
        // Every answer right: the record is the round's size and the mode counts as completed.
        assertTrue(main.appPreferenceManager.getRecord(CategoryId.Level1, CategoryMode.FourCapitals) > 0);
        assertEquals(Boolean.TRUE, ((prefs.CategoryViewModel) main.appPreferenceManager.lazyFirst.getValue()).loadLockedState()
                .getCategory().get(CategoryId.Level1).getCompletedCategoryModes().get(CategoryMode.FourCapitals));
        // After a second the primary button offers the next mode: this category's first unfinished one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        win.requireView().findViewById(2131362060).performClick();
        ShadowLooper.idleMainLooper();
        QuizGameFragment next = (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(next != quiz);
        // Closing the sheet pays the win reward once (win_reward, 10 coins by default).
        assertEquals(10, (int) main.appPreferenceManager.coins.get());
        assertEquals(CategoryMode.FourCountries, next.requireArguments().getSerializable("game_mode"));
        assertEquals(CategoryId.Level1, next.requireArguments().getSerializable("category_id"));
    }
}
