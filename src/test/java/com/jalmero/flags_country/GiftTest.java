/*
 * After consent and launch, the test calls onAvailable on every network callback the activity
 * registered, and that brings up the welcome gift dialog. Closing the dialog credits the coins.
 * One second of looper time then lets the top-bar counter reach its end value before its text is
 * read. The next gift time must lie more than 23 hours ahead, which leaves a margin below a full
 * day for the time the test itself takes.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.dialogs.welcome_gift.WelcomeGiftDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    @Test
    public void theWelcomeGiftAddsCoinsTheCounterShowsThemAndTheNextGiftWaitsADay() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        // Robolectric does not report the current network to newly registered callbacks, so each
        // callback is told by hand.
        for (ConnectivityManager.NetworkCallback callback
                : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        ShadowLooper.idleMainLooper();
        Dialog gift = ShadowDialog.getLatestDialog();
        // The newest dialog must be the welcome gift and not some other dialog.
        assertTrue(gift instanceof WelcomeGiftDialog);
        gift.findViewById(R.id.btn_close).performClick();
        // A full second of looper time, rather than a plain idle, so the counter's animation has
        // finished.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The top-bar counter animates to the new balance.
        assertEquals("100", ((TextView) main.findViewById(R.id.coins)).getText().toString());
        // 23 × 3600 × 1000 = 82,800,000 ms, so any next gift time later than now plus that passes.
        assertTrue(main.appPreferenceManager.nextWelcomeGiftTime.get() > System.currentTimeMillis() + 23L * 3600 * 1000);
    }
}
