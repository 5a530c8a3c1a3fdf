/*
 * Runs a BillingConnector under Robolectric with a Timber tree that sorts log lines by priority,
 * and judges each outcome by searching those lines. connect builds the connector and registers an
 * extra connection listener. It then idles the main looper so the asynchronous setup completes
 * before the manager is returned. Each test starts a purchase and idles again so the store's
 * result is handled. BillingClient.setNextPurchase primes the result of the next flow, and it is
 * reset after every test so a primed purchase cannot leak into another test.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import org.robolectric.RuntimeEnvironment;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import timber.log.Timber;

/**
 * The billing connector as MainActivity builds it (the shop's ids, the placeholder licence key):
 * it connects and says so, a purchase flow the store leaves unpaid grants nothing, and a purchase
 * whose signature does not verify against the key is refused before it is consumed or handed on.
 * What the manager does is read from its log (it logs through Timber with logging enabled).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingConnectorTest {
    private final List<String> errors = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    /**
     * Lines at ERROR priority or above go to errors and everything else goes to messages, so a
     * test can demand that a run logged no errors at all.
     */
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            (priority >= Log.ERROR ? errors : messages).add(message);
        }
    };

    @Before
    public void plant() {
        Timber.plant(tree);
    }

    @After
    public void uproot() {
        // Timber's planted trees are process-wide, so without uprooting, later tests would keep
        // writing into these lists.
        Timber.uproot(tree);
        BillingClient.setNextPurchase(null);
    }

    private static BillingManager connect(List<Boolean> connected) {
        BillingConnector connector = new BillingConnector(RuntimeEnvironment.getApplication(),
                Collections.singletonList("pro_version"), Arrays.asList("coins_100", "coins_500"),
                Collections.emptyList(), "YOUR_BASE64_LICENSE_KEY", true);
        // The listener is added before the looper is idled, so it still receives the first
        // connection result. It records true only for a successful status with response code OK.
        connector.getBillingService().getConnectionListeners().add(new BillingConnector.BillingClientConnectionListener() {
            @Override
            public void onConnected(boolean status, int billingResponseCode) {
                connected.add(status && billingResponseCode == BillingClient.BillingResponseCode.OK);
            }
        });
        ShadowLooper.idleMainLooper();
        return connector.getBillingService();
    }

    /**
     * A plain substring match over every line, and it returns false for an empty list.
     */
    private static boolean any(List<String> lines, String part) {
        for (String line : lines) {
            if (line.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aPurchaseFlowTheStoreLeavesUnpaidGrantsNothing() {
        List<Boolean> connected = new ArrayList<>();
        BillingManager billing = connect(connected);
        // Exactly one connection report arrived, and it was a success.
        assertEquals(Collections.singletonList(true), connected);
        assertTrue(billing.billingClient.isReady());

        // No purchase is primed, so the store ends the flow as a user cancel, and that must never
        // lead to productOwned being logged or to any error line.
        billing.buy(Robolectric.buildActivity(Activity.class).setup().get(), "coins_100");
        ShadowLooper.idleMainLooper();
        assertTrue(messages.toString(), any(messages, "launchBillingFlow: coins_100"));
        assertTrue(messages.toString(), any(messages, "User canceled the purchase"));
        assertFalse(any(messages, "productOwned"));
        assertEquals(Collections.emptyList(), errors);
    }

    @Test
    public void aPurchaseWhoseSignatureDoesNotVerifyIsRefused() throws Exception {
        BillingManager billing = connect(new ArrayList<>());
        // The purchase JSON names coins_500 with purchaseState 0. Its signature string does not
        // verify against the connector's key.
        BillingClient.setNextPurchase(new Purchase(
                "{\"orderId\":\"GPA.1\",\"productId\":\"coins_500\",\"purchaseToken\":\"token\",\"purchaseState\":0}",
                "c2lnbmF0dXJl"));
        billing.buy(Robolectric.buildActivity(Activity.class).setup().get(), "coins_500");
        ShadowLooper.idleMainLooper();
        // The error names the product, which shows the check ran on this very purchase, and the
        // missing productOwned shows it was never delivered.
        assertTrue(errors.toString(), any(errors, "invalid signature on purchase of coins_500"));
        assertFalse(any(messages, "productOwned"));
    }
}
