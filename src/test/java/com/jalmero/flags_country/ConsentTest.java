/*
 * Drives the splash consent through its second card and checks that the refusal is stored and the
 * app still moves on. After six seconds of looper time, both preferences are read from the
 * splash's own appPreferenceManager, and the next started activity must be MainActivity.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Test
    public void moreOptionsThenRefusingStoresNoPersonalisedAdsAndGoesOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // "More options" opens the second card; its second button refuses personalised ads.
        splash.findViewById(R.id.btn_more_options).performClick();
        splash.findViewById(R.id.btn_deny).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // Consent counts as completed even though personalised ads were refused.
        assertTrue(splash.appPreferenceManager.gdprCompleted.get());
        assertFalse(splash.appPreferenceManager.adsPersonalized.get());
        Intent next = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
        // The next screen is identified by the started intent's component class name.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
