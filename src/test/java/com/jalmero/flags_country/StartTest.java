/*
 * Checks the first-launch path from the splash screen to the home screen. It taps the consent
 * button and idles six seconds, and the next started intent must name MainActivity. That intent
 * then builds MainActivity, and the navigation host's front fragment must be the home screen with
 * a list of 25 categories.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashConsentThenAdsStartThenMain() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // First launch: the consent card is shown; accepting it starts the ads.
        splash.findViewById(R.id.btn_accept).performClick();
        // Six seconds of looper time lets the splash's delayed handover run; with too little,
        // getNextStartedActivity returns null and assertNotNull fails.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the captured intent so it receives the same extras a real
        // start would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        androidx.navigation.fragment.NavHostFragment host =
                (androidx.navigation.fragment.NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        com.jalmero.flags_country.ui.fragments.home.HomeFragment home =
                (com.jalmero.flags_country.ui.fragments.home.HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(home);
        androidx.recyclerview.widget.RecyclerView list = home.getBinding().recyclerView;
        // The adapter's item count needs no layout, unlike the row clicks in the other tests.
        assertEquals(25, list.getAdapter().getItemCount());
    }
}
