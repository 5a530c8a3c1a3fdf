/*
 * Launches through the splash consent into MainActivity, opens the first home row, and then
 * presses back twice. The first press must pop the category screen and leave the activity running,
 * and only the second press, made at home, finishes the activity. current reads the nav host's
 * primary navigation fragment, which is how each step's screen is identified.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.fragments.category.CategoryFragment;
import com.jalmero.flags_country.ui.fragments.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
    private static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void backFromACategoryReturnsHomeAndBackAtHomeCloses() {
        // Robolectric does not start content providers itself, so both are created by hand before
        // the splash is built.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = ((HomeFragment) current(main)).getBinding().recyclerView;
        list.measure(0, 0);
        // A tall layout makes row 0 get a bound view holder that can be clicked.
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(current(main) instanceof CategoryFragment);
        main.onBackPressed();
        // Idling lets the pop's fragment transaction complete before the screen is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(current(main) instanceof HomeFragment);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // No idle is needed here, because the activity is already marked as finishing when
        // onBackPressed returns.
        assertTrue(main.isFinishing());
    }
}
