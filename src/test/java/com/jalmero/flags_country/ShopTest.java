/*
 * Checks that the shop gives nothing for a purchase that is unpaid or has a bad signature. The
 * test opens the shop from the top bar and checks that it lists four packs. It clicks the first
 * pack, which the test billing client answers without a purchase. It then queues a Pro purchase
 * whose signature does not verify and taps the Pro button. The log captured by Robolectric proves
 * each flow actually ran, and the stored preferences prove nothing was granted.
 */
package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.dialogs.purchases.PurchasesDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @Test
    public void packsAndProAreOfferedButNothingUnpaidOrUnsignedIsGranted() throws Exception {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // The top bar's left image opens the shop: four coin packs and, while ads are on, the Pro card.
        main.findViewById(R.id.btn_get_coins).performClick();
        ShadowLooper.idleMainLooper();
        PurchasesDialog shop = main.getPurchasesDialog();
        RecyclerView packs = shop.requireView().findViewById(R.id.products_list);
        assertEquals(4, packs.getAdapter().getItemCount());
        // The list is laid out by hand so the view holder at position 0 exists to be clicked.
        packs.measure(0, 0);
        packs.layout(0, 0, 1080, 5000);
        // The store answers unpaid: the flow ends without a purchase, so no coins come.
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The log line shows the flow ran for coins_100, so the zero balance below means nothing
        // was granted, not that the click did nothing.
        assertTrue(logged("launchBillingFlow: coins_100"));
        assertEquals(0, (int) main.appPreferenceManager.coins.get());
        // A Pro purchase whose signature does not verify against the licence key grants nothing.
        BillingClient.setNextPurchase(new Purchase(
                "{\"productId\":\"pro_version\",\"purchaseToken\":\"t\",\"purchaseState\":0}", "unsigned"));
        shop.requireView().findViewById(R.id.btn_get_pro).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("invalid signature on purchase of pro_version"));
        // Ads still on and coins still zero show that neither reward was applied.
        assertTrue(main.appPreferenceManager.isAdsEnabled.get());
        assertEquals(0, (int) main.appPreferenceManager.coins.get());
    }

    /**
     * Scans every log line captured so far and matches on a substring, whatever the tag or level.
     */
    private static boolean logged(String text) {
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }
}
