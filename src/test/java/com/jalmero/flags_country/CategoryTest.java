/*
 * Follows a launch into MainActivity, opens the first home row, and then opens the category's
 * flags-and-capitals row. It checks that each click lands on the expected screen and that each
 * list has rows. current returns the nav host's primary navigation fragment, so each cast throws
 * ClassCastException if a click led somewhere else. clickRow lays the list out tall enough for the
 * chosen row to have a bound view holder, and it idles so the navigation the click starts
 * completes.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import java.util.concurrent.TimeUnit;
import com.jalmero.flags_country.ui.fragments.category.CategoryFragment;
import com.jalmero.flags_country.ui.fragments.common_knowledge.CommonKnowledgeFragment;
import com.jalmero.flags_country.ui.fragments.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    private static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void levelOneShowsItsModesAndTheFlagsList() {
        // The Picasso provider is created by hand because Robolectric does not start content
        // providers.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // From the launcher: consent accepted, ads started, hand-over to the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        // Six seconds of looper time let the splash finish its work after the accept click and
        // start the main activity.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) current(main);
        clickRow(home.getBinding().recyclerView, 0);
        CategoryFragment category = (CategoryFragment) current(main);
        RecyclerView modes = category.getBinding().recyclerView;
        // At least 10 rows, which also makes the count minus 3 a valid position.
        assertTrue(modes.getAdapter().getItemCount() >= 10);
        // "Flags & capitals" is the third row from the end.
        clickRow(modes, modes.getAdapter().getItemCount() - 3);
        CommonKnowledgeFragment list = (CommonKnowledgeFragment) current(main);
        // The flags list must show at least 4 entries.
        assertTrue(list.getBinding().recyclerView.getAdapter().getItemCount() >= 4);
    }
}
