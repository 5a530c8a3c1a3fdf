/*
 * Turns billing client callbacks into calls on its BillingManager. Both callback interfaces end in
 * handle(), and kind alone decides how purchases are treated. The constructor's kind-1 instance
 * receives purchase-flow results, while a kind-2 instance handed to queryPurchases receives owned
 * purchases and marks them as restores.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Shared purchase callback of the billing manager; {@code kind} 1 takes the purchases a purchase
 * flow returns, kind 2 the purchases already owned (restored at start-up).
 */
public final class BillingTask implements PurchasesUpdatedListener, PurchasesResponseListener {
    public final BillingManager manager;
    public final int kind;

    public BillingTask(BillingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        handle(billingResult, purchases);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        handle(billingResult, purchases);
    }

    private void handle(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        switch (kind) {
        // Restores: any failure, including OK with a null list, is reported through onError, and
        // nothing is processed.
        case 2:
            if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                manager.processPurchases(purchases, true);
            } else {
                manager.onError("queryPurchases: " + billingResult);
            }
            return;
        // Every kind other than 2 counts as a purchase-flow result. Cancelling and already owning
        // are expected outcomes and are only logged, so USER_CANCELED never reaches onError and
        // grants nothing.
        default:
            if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                manager.processPurchases(purchases, false);
            } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                manager.log("onPurchasesUpdated: User canceled the purchase");
            } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                manager.log("onPurchasesUpdated: The user already owns this item");
            } else {
                manager.onError("onPurchasesUpdated: " + billingResult);
            }
            return;
        }
    }
}
