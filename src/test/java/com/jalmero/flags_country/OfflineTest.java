/*
 * Checks how MainActivity reacts to network loss. Robolectric never changes networks on its own,
 * so each test calls onLost or onAvailable on every callback registered with the shadow
 * ConnectivityManager. It then idles the looper so posted UI work runs. Losing the only network
 * must show the network error dialog, and regaining it must hide that same dialog. Losing one
 * network while another with internet capability remains must show no dialog.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.dialogs.network.NetworkErrorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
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

    @Test
    public void losingTheNetworkShowsTheDialogAndItsReturnClosesIt() {
        MainActivity main = start();
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback
                : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            // Every registered callback gets the event, with the active network passed as the one
            // lost.
            callback.onLost(connectivity.getActiveNetwork());
        }
        ShadowLooper.idleMainLooper();
        // The dialog is fetched only after the loss, since it may not exist before one is
        // reported.
        NetworkErrorDialog dialog = main.getNetworkErrorDialog();
        assertTrue(dialog.isShowing());
        for (ConnectivityManager.NetworkCallback callback
                : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        ShadowLooper.idleMainLooper();
        // The instance kept from before is checked again, so the dialog must be hidden rather than
        // replaced.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void losingOneOfTwoNetworksShowsNoDialog() {
        MainActivity main = start();
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        // A second network with internet stays up, as mobile data does when wifi goes.
        android.net.Network second = org.robolectric.shadows.ShadowNetwork.newInstance(7);
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The second network copies the active network's info; only the capabilities set next give
        // it internet.
        org.robolectric.Shadows.shadowOf(connectivity).addNetwork(second, connectivity.getActiveNetworkInfo());
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(second, internet);
        for (ConnectivityManager.NetworkCallback callback
                : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        ShadowLooper.idleMainLooper();
        NetworkErrorDialog dialog = main.getNetworkErrorDialog();
        // The test passes if no dialog was ever created or if one exists but is hidden.
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
