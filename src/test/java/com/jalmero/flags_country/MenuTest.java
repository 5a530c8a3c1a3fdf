/*
 * Checks three rows of the menu sheet that opens from the top bar. Each test starts the app past
 * the consent screen, then tapRow opens the sheet, lays out its list and clicks one row by adapter
 * position. The test then checks the preference or screen that the row should change: position 1
 * opens the shop, 2 turns notifications off and 3 opens the store page.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static MainActivity start() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * position is the adapter index, counted from 0 in the order the menu lists its rows.
     */
    private static void tapRow(MainActivity main, int position) {
        // The top bar's right image opens the menu sheet: Home, Remove ads, Notifications, Rate, Privacy.
        main.findViewById(R.id.btn_menu).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = main.getMenuDialog().requireView().findViewById(R.id.menu_list);
        // Checking the row count first makes a changed menu fail here, rather than click a
        // different row at the same position.
        assertEquals(5, rows.getAdapter().getItemCount());
        // No window lays the list out under Robolectric, so the test measures and lays it out by
        // hand. The 5000-pixel height binds a holder for every row; otherwise
        // findViewHolderForAdapterPosition can return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theNotificationsRowTurnsNotificationsOff() {
        MainActivity main = start();
        // Notifications start enabled on a fresh install, so a single tap must turn them off.
        assertTrue(main.appPreferenceManager.isNotificationsEnabled.get());
        tapRow(main, 2);
        assertFalse(main.appPreferenceManager.isNotificationsEnabled.get());
    }

    @Test
    public void theRemoveAdsRowOpensTheShop() {
        MainActivity main = start();
        tapRow(main, 1);
        assertTrue(main.getPurchasesDialog().isAdded());
    }

    @Test
    public void theRateRowOpensTheStorePage() {
        MainActivity main = start();
        tapRow(main, 3);
        // The rate row does two things: it stores that the app was rated and starts a view intent
        // for this package's store page.
        assertTrue(main.appPreferenceManager.isRated.get());
        // Robolectric records the started intent instead of opening anything, so its data string
        // can be compared directly.
        Intent store = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.jalmero.flags_country", store.getDataString());
    }
}
