/*
 * Goes through consent into MainActivity and checks that the ad container holds exactly the
 * activity's banner. It then turns the ads-enabled preference off and idles the looper, after
 * which the container must be hidden.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Test
    public void theBannerShowsWhileAdsAreOnAndGoesWhenTheyAreOff() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup container = main.findViewById(R.id.ad_container);
        // Exactly one child: the banner was added once, not twice.
        assertEquals(1, container.getChildCount());
        // An identity check, so the child must be the very instance that getAdBanner returns.
        assertTrue(container.getChildAt(0) == main.getAdBanner());
        // Pro turns ads off: the banner is destroyed and its container hidden.
        main.appPreferenceManager.isAdsEnabled.set(false);
        // The preference change is handled on the main looper, so the container's visibility is
        // checked only after idling.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, container.getVisibility());
    }
}
