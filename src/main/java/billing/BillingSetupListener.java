/*
 * Reacts to billing client connection events. A finished setup is logged and reported to the
 * BillingManager with its response code. Only a response code of 0 also starts a query of "inapp"
 * purchases. A disconnect is only logged and triggers no reconnect here.
 */
package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingManager billingManager;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        String message = "onBillingSetupFinishedOkay: billingResult: " + billingResult;
        BillingManager manager = this.billingManager;
        manager.log(message);
        // Zero is the billing library's OK code. The status is reported before the purchase query
        // is issued, and on any other code no query is made.
        boolean success = billingResult.getResponseCode() == 0;
        if (success) {
            int responseCode = billingResult.getResponseCode();
            manager.notifyStatus(responseCode, true);
            BillingTask fetchPurchases = new BillingTask(manager, 2);
            BillingManager.queryPurchases(manager, manager.billingClient, "inapp", fetchPurchases);
        } else {
            int responseCode2 = billingResult.getResponseCode();
            manager.notifyStatus(responseCode2, false);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        String str = "onBillingServiceDisconnected";
        this.billingManager.log(str);
    }

    public BillingSetupListener(BillingManager manager) {
        this.billingManager = manager;
    }
}
