/*
 * Starts the splash activity so it registers the remote-config defaults, then reads the shop
 * config and the watch-ad reward through RemoteConfigStore. It checks the pro product, the four
 * coin products and the reward value.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jalmero.flags_country.data.models.ProductCoinsModel;
import com.jalmero.flags_country.data.models.PurchasesConfigModel;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The shop and the rewards as the program reads them once the splash has set the remote-config
 * defaults (res/xml/remote_config_defaults.xml): the shop JSON gives the billing connector its
 * product ids and the purchases their coins.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigStoreTest {
    @Test
    public void theShopAndTheAdRewardComeFromTheDefaults() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the main-looper tasks the splash posted before the config is read.
        ShadowLooper.idleMainLooper();
        PurchasesConfigModel shop = new RemoteConfigStore(new Gson()).loadShopConfig();
        assertEquals("pro_version", shop.getProProductId());
        assertEquals(1000L, shop.getProRewardValue());
        assertFalse(shop.getProPriceLabel().isEmpty());
        assertEquals(4, shop.getProducts().size());
        ProductCoinsModel first = shop.getProducts().get(0);
        assertEquals("coins_100", first.getProductId());
        assertEquals(100, first.getRewardValue());
        // Every product needs a positive reward and a non-empty price label, not only the first.
        for (ProductCoinsModel product : shop.getProducts()) {
            assertTrue(product.getProductId(), product.getRewardValue() > 0 && !product.getPriceLabel().isEmpty());
        }
        // The watch-ad reward is read statically, without a store instance.
        assertEquals(20, RemoteConfigStore.getWatchAdReward());
    }
}
