/*
 * Checks the category screen's list of modes, reached by tapping the first home row. An open mode
 * must navigate straight to the quiz with that mode in its arguments. A locked mode must stay on
 * the category screen and show an unlock dialog. Completing its rewarded ad must then start the
 * quiz and save the unlock to preferences. current reads the navigation host's front fragment
 * fresh on every call, so the casts that follow each click depend on clickRow idling the looper
 * first.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.fragments.category.CategoryFragment;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.category.ModeItem;
import com.jalmero.flags_country.ui.fragments.category.ModesAdapter;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;
import com.jalmero.flags_country.ui.fragments.home.HomeFragment;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import prefs.CategoryViewModel;
import state.UnlockStateMap;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ModeTest {
    private static Fragment current(MainActivity main) {
        // The navigation host is found by its container id, and its child fragment manager holds
        // the screens it shows.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        // The 20000-pixel height is taller than any list here, so every row gets a bound view
        // holder before the click.
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappingAModeOpensItsQuiz() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        // Robolectric does not create manifest providers, so both are set up by hand before the
        // first activity is built.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // Home row 0 is the category the final assertion reads back as Level1.
        clickRow(((HomeFragment) current(main)).getBinding().recyclerView, 0);
        RecyclerView modes = ((CategoryFragment) current(main)).getBinding().recyclerView;
        // The first row is "countries to flags".
        clickRow(modes, 0);
        assertTrue(current(main) instanceof QuizGameFragment);
        // The mode arrives as a serializable argument, compared by enum identity with
        // FourCountries.
        assertEquals(CategoryMode.FourCountries, ((QuizGameFragment) current(main)).requireArguments().getSerializable("game_mode"));
    }

    @Test
    public void aLockedModeOpensTheUnlockDialogAndACompletedAdUnlocksAndStartsIt() throws Exception {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        clickRow(((HomeFragment) current(main)).getBinding().recyclerView, 0);
        CategoryFragment category = (CategoryFragment) current(main);
        // Nothing in the screen marks a mode locked, so the test locks the first row's item.
        RecyclerView modes = category.getBinding().recyclerView;
        ((ModeItem) ((ModesAdapter) modes.getAdapter()).getCurrentList().get(0)).setUnlocked(false);
        // The ad loads off the main thread, so each try idles 100 ms of looper time and sleeps 10
        // ms of real time. The cap is 100 tries. A click before the ad is ready would have no ad
        // to show.
        for (int i = 0; i < 100 && !category.getAdsManager().mediationManager.isRewardedReady(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        clickRow(modes, 0);
        // A locked mode must not navigate, so the category screen stays in front.
        assertTrue(current(main) instanceof CategoryFragment);
        // The unlock dialog is the most recent dialog shown, because the click on the locked row
        // was the last thing to show one.
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.btn_watch_ad).performClick();
        // The same polling waits for the reward to land and the quiz to take the front.
        for (int i = 0; i < 100 && !(current(main) instanceof QuizGameFragment); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(CategoryMode.FourCountries, ((QuizGameFragment) current(main)).requireArguments().getSerializable("game_mode"));
        // lazySecond yields the CategoryViewModel whose read returns the stored UnlockStateMap, so
        // the check goes through preferences and not the adapter item.
        UnlockStateMap stored = (UnlockStateMap) ((CategoryViewModel) category.getAppPreferenceManager().lazySecond.getValue()).read();
        assertEquals(Boolean.TRUE, stored.getStates().get(CategoryId.Level1).getModes().get(CategoryMode.FourCountries));
    }
}
