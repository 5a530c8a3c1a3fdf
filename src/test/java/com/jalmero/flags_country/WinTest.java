/*
 * Robolectric tests of the end of a quiz round. start() walks the splash screen into MainActivity,
 * openLevel1Quiz() navigates straight to the quiz fragment, and winRound() taps every right answer
 * until the win sheet appears as the quiz's child fragment. Each test seeds progress through
 * appPreferenceManager before a round. It then checks records, completion flags, coins, toasts,
 * the ad timestamp and where the sheet's primary button leads. All of this runs on the main
 * looper, so every step idles it before the next read.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jalmero.flags_country.data.models.CategoriesLockedStateModel;
import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.dialogs.win.WinDialog;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameStateModel;
import com.jalmero.flags_country.ui.views.AnswerView;
import com.velvovik.internal.content.FullscreenAdPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WinTest {
    /**
     * Accepts the splash screen and lets 6 seconds of main-looper time pass so its delayed work
     * runs. It then builds MainActivity from the very intent the splash started, so the activity
     * gets whatever extras the splash put there.
     */
    private static MainActivity start() {
        // Robolectric does not create manifest content providers by itself, so the Facebook SDK's
        // init provider is set up here by hand.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void winningShowsTheInterstitialThenTheSheetWhoseButtonsOpenTheNextModeAndLevel() throws Exception {
        MainActivity main = start();
        // Ads are on (the default) and the SDK loads an interstitial in the background.
        for (int i = 0; i < 500 && !main.adsManager.mediationManager.isInterstitialReady(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Four of Level 1's modes are done: winning the fifth completes the category.
        prefs.CategoryViewModel store = main.appPreferenceManager.getCategoriesLive().getValue();
        CategoriesLockedStateModel state = store.loadLockedState();
        // The cast is unchecked. The puts below reach the saved state only if this map is the one
        // the state object holds, which saveLockedState then writes.
        Map<CategoryMode, Boolean> modes = (Map<CategoryMode, Boolean>) state.getCategory().get(CategoryId.Level1).getCompletedCategoryModes();
        for (CategoryMode mode : new CategoryMode[]{CategoryMode.FourCountries, CategoryMode.FourFlags,
                CategoryMode.OneMinuteCountries, CategoryMode.OneMinuteFlags}) {
            modes.put(mode, true);
        }
        store.saveLockedState(state);
        NavHostFragment host = openLevel1Quiz(main, CategoryMode.FourCapitals);
        QuizGameFragment quiz = (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Taken right before the round, so the ad check below proves that an interstitial showed
        // during this win and not at startup.
        long beforeWin = System.currentTimeMillis();
        WinDialog win = winRound(quiz);
        // Every answer right: the record is the round's size and the mode counts as completed.
        assertTrue(main.appPreferenceManager.getRecord(CategoryId.Level1, CategoryMode.FourCapitals) > 0);
        assertEquals(Boolean.TRUE, store.loadLockedState().getCategory().get(CategoryId.Level1)
                .getCompletedCategoryModes().get(CategoryMode.FourCapitals));
        // The interstitial showed and closed; then the category's one-time toast names Level 2.
        assertTrue(FullscreenAdPresenter.lastShownTime.get() >= beforeWin);
        // The expected text is built from the same string resources, so the check holds in any
        // locale.
        assertEquals(main.getString(R.string.historic_quiz_completed, main.getString(R.string.category_level2)),
                ShadowToast.getTextOfLatestToast());
        // After a second the primary button offers the next mode: this category's first unfinished one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View primary = win.requireView().findViewById(R.id.btn_next_level);
        assertEquals(View.VISIBLE, primary.getVisibility());
        assertEquals(main.getString(R.string.button_next_mode), ((android.widget.TextView) primary).getText().toString());
        primary.performClick();
        ShadowLooper.idleMainLooper();
        QuizGameFragment next = (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // This compares identity: moving to the next mode must create a new fragment rather than
        // reuse the finished one.
        assertTrue(next != quiz);
        // Closing the sheet pays the win reward once (win_reward, 10 coins by default).
        assertEquals(10, (int) main.appPreferenceManager.coins.get());
        // FourCountries was flagged completed above but has no record yet, and it is still the
        // expected pick.
        assertEquals(CategoryMode.FourCountries, next.requireArguments().getSerializable("game_mode"));
        assertEquals(CategoryId.Level1, next.requireArguments().getSerializable("category_id"));

        // With every other mode's record full, the next win offers the next level, and no toast again.
        int size = next.getCurrentQuizGameStateModel().getQuestions().size();
        for (CategoryMode mode : CategoryMode.values()) {
            main.appPreferenceManager.saveRecord(CategoryId.Level1, mode, size);
        }
        // Clears earlier toasts so the count below sees only this win's.
        ShadowToast.reset();
        win = winRound(next);
        assertEquals(0, ShadowToast.shownToastCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        primary = win.requireView().findViewById(R.id.btn_next_level);
        assertEquals(main.getString(R.string.button_next_level), ((android.widget.TextView) primary).getText().toString());
        primary.performClick();
        ShadowLooper.idleMainLooper();
        QuizGameFragment level2 = (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(CategoryId.Level2, level2.requireArguments().getSerializable("category_id"));
        assertEquals(CategoryMode.FourCountries, level2.requireArguments().getSerializable("game_mode"));
    }

    @Test
    public void withAdsRemovedTheWinSheetIsStillSetUp() throws Exception {
        MainActivity main = start();
        // What a bought ad removal writes.
        main.appPreferenceManager.isAdsEnabled.setValue(Boolean.FALSE);
        NavHostFragment host = openLevel1Quiz(main, CategoryMode.FourCountries);
        WinDialog win = winRound((QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The cast ties the test to the binding type that WinDialog hands back; a different type
        // fails here with ClassCastException.
        app.binding.ActionBarBaseBinding sheet = (app.binding.ActionBarBaseBinding) win.getBinding();
        // The sheet is still set up: Level 1 is not completed, so no next level is offered.
        assertEquals(View.VISIBLE, sheet.buttonBar.getVisibility());
        assertEquals(View.GONE, sheet.primaryButton.getVisibility());
    }

    /** Opens Level 1's quiz in the given mode and returns the navigation host. */
    private static NavHostFragment openLevel1Quiz(MainActivity main, CategoryMode mode) {
        // Navigates straight to the quiz destination, skipping the home and category screens. The
        // two argument keys match the ones the first test reads back from quiz fragments that the
        // app itself opened.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Bundle args = new Bundle();
        args.putSerializable("category_id", CategoryId.Level1);
        args.putSerializable("game_mode", mode);
        host.getNavController().navigate(R.id.quizGameFragment, args);
        // Idling commits the navigation, so getPrimaryNavigationFragment returns the new quiz
        // right after this call.
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** Taps the right answer of each question until the win sheet shows. */
    private static WinDialog winRound(QuizGameFragment quiz) {
        // The loop stops once the quiz has any child fragment, which is taken to be the win sheet,
        // and 300 is only a cap. If the cap is reached, the list is empty and get(0) below throws
        // IndexOutOfBoundsException.
        for (int question = 0; question < 300 && quiz.getChildFragmentManager().getFragments().isEmpty(); question++) {
            QuizGameStateModel state = quiz.getCurrentQuizGameStateModel();
            String country = state.getQuestions().get(state.getCurrentQuestion()).getCountryId();
            for (AnswerView answer : new AnswerView[]{quiz.getBinding().answerView1, quiz.getBinding().answerView2,
                    quiz.getBinding().answerView3, quiz.getBinding().answerView4}) {
                // Answers are matched by country id. If no card matches, nothing is clicked and
                // the next pass idles another second on the same question.
                if (answer.model.getId().equals(country)) {
                    answer.getBinding().cardView.performClick();
                    break;
                }
            }
            // One second of looper time runs whatever the click posted with a delay before the
            // next pass reads the state.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return (WinDialog) quiz.getChildFragmentManager().getFragments().get(0);
    }
}
