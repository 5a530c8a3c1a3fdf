/*
 * Drives the whole purchase path. The constructor makes a kind-1 BillingTask the client's purchase
 * listener, init() connects through BillingSetupListener, and buy() looks up the product's details
 * before it launches the store's flow. Purchases from a flow and purchases returned by
 * queryPurchases both reach processPurchases through BillingTask. There, pending or badly signed
 * purchases are dropped and the rest are consumed or acknowledged, then each one is posted to the
 * main thread as a PurchaseTask. The id lists pick the path: a subscription id chooses the SUBS
 * type, and a consumable id must be consumed before it counts as owned.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * The billing service behind BillingConnector: connects the billing client, launches purchase
 * flows, verifies each purchase's signature against the licence key, consumes or acknowledges it,
 * and hands owned purchases on to the registered listeners.
 */
public final class BillingManager extends PurchaseListener {
    private static final String TAG = "BillingManager";

    public final BillingClient billingClient;
    public final List<String> nonConsumableKeys;
    public final List<String> consumableKeys;
    public final List<String> subscriptionKeys;
    private final String key;
    private final boolean enableLogging;

    /**
     * The context is kept only by the client built here; BillingConnector passes the application
     * context. The kind-1 BillingTask makes every finished purchase flow count as a new purchase,
     * not a restore.
     */
    public BillingManager(Context context, List<String> nonConsumableKeys, List<String> consumableKeys,
            List<String> subscriptionKeys, String key, boolean enableLogging) {
        this.nonConsumableKeys = nonConsumableKeys;
        this.consumableKeys = consumableKeys;
        this.subscriptionKeys = subscriptionKeys;
        this.key = key;
        this.enableLogging = enableLogging;
        this.billingClient = BillingClient.newBuilder(context)
                .setListener(new BillingTask(this, 1))
                .enablePendingPurchases()
                .build();
    }

    /** Listeners told whether the billing client connected (BillingStatusNotifier). */
    @SuppressWarnings("unchecked")
    public final ArrayList<BillingConnector.BillingClientConnectionListener> getConnectionListeners() {
        // Returns the inherited pendingPurchases list itself, not a copy, so a listener added to
        // the returned list is one that gets notified.
        return pendingPurchases;
    }

    /** Listeners the owned purchases are applied to (PurchaseTask). */
    @SuppressWarnings("unchecked")
    public final ArrayList<BillingListener> getBillingListeners() {
        // Likewise returns the inherited activities list itself, so adding to it registers a
        // listener.
        return activities;
    }

    /** Starts the connection; BillingSetupListener reports it and then queries owned purchases. */
    public final void init() {
        billingClient.startConnection(new BillingSetupListener(this));
    }

    /**
     * Debug lines under the BillingManager tag, silent unless enableLogging was set.
     */
    public final void log(String message) {
        if (enableLogging) {
            Timber.tag(TAG).d(message);
        }
    }

    /**
     * Errors only go to the log, and only when logging is on; no exception reaches the caller.
     */
    @Override
    public final void onError(String message) {
        if (enableLogging) {
            Timber.tag(TAG).e(message);
        }
    }

    /**
     * Asks for the owned purchases of one product type. The answer arrives at the listener's
     * onQueryPurchasesResponse, which for a kind-2 BillingTask processes them as restores.
     */
    public static void queryPurchases(BillingManager manager, BillingClient client, String productType, BillingTask listener) {
        manager.log("queryPurchases: " + productType);
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener);
    }

    /**
     * When the client has not finished connecting, this returns after only a logged error and
     * gives the caller no callback. Example: buy(activity, "pro"), with "pro" not in
     * subscriptionKeys, queries "pro" as an INAPP product and launches once its details arrive.
     */
    @Override
    public final void buy(Activity activity, String productId) {
        if (!billingClient.isReady()) {
            onError("buy. Google billing service is not ready yet.");
            return;
        }
        String productType = subscriptionKeys.contains(productId) ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
        // The flow starts inside the details callback, after buy() has already returned.
        queryProductDetails(productId, productType, details -> {
            launchBillingFlow(activity, productId, details);
            return Unit.INSTANCE;
        });
    }

    /**
     * Looks up the details of one product and hands the matching one, or null, to done.
     */
    private void queryProductDetails(String productId, String productType, Function1<ProductDetails, Unit> done) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product))
                .build();
        // On OK the connection listeners hear that the client works before the exact id is
        // searched for. Any other code hands null on, and launchBillingFlow reports that null as
        // an error.
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                notifyStatus(billingResult.getResponseCode(), true);
                ProductDetails match = null;
                // Only an exact id match counts; a list without it leaves match null.
                for (ProductDetails item : productDetailsList) {
                    if (productId.equals(item.getProductId())) {
                        match = item;
                        break;
                    }
                }
                done.invoke(match);
                return;
            }
            log("launchBillingFlow. Failed to get details for sku: " + productId);
            done.invoke(null);
        });
    }

    private void launchBillingFlow(Activity activity, String productId, ProductDetails details) {
        // Null means the lookup failed or found no matching product, so nothing is launched.
        if (details == null) {
            onError("launchBillingFlow. No details for sku: " + productId);
            return;
        }
        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .build();
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productParams))
                .build();
        // The one-time offer is read only for the log line; it may be null, as for subscriptions,
        // and then no price is logged.
        ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
        // The result only tells whether the flow started; the purchase itself arrives later at the
        // kind-1 BillingTask.
        BillingResult result = billingClient.launchBillingFlow(activity, flowParams);
        log("launchBillingFlow: " + productId + (offer != null ? " at " + offer.getFormattedPrice() : "") + ": " + result);
    }

    /**
     * Checks every purchase; a purchased one whose signature verifies against the licence key is
     * consumed (consumable products) or acknowledged, then handed on. isRestore marks purchases
     * found already owned at start-up.
     */
    final void processPurchases(List<Purchase> purchases, boolean isRestore) {
        for (Purchase purchase : purchases) {
            List<String> products = purchase.getProducts();
            // A purchase with no product ids gets an empty id, which matches no consumable key and
            // so takes the acknowledge path.
            String productId = products.isEmpty() ? "" : products.get(0);
            // Anything not yet PURCHASED, such as a pending payment, is skipped and grants
            // nothing.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                log("processPurchases: purchase of " + productId + " is pending");
                continue;
            }
            // Checked before consuming or acknowledging, so a purchase that fails verification is
            // neither granted nor confirmed to the store.
            if (!isSignatureValid(purchase)) {
                onError("processPurchases: invalid signature on purchase of " + productId + ". Check to make sure your public key is correct.");
                continue;
            }
            // Snapshot of the purchase with its first product id as the sku that productOwned
            // passes on.
            PurchaseInfo purchaseInfo = new PurchaseInfo(
                    purchase.getPurchaseState(),
                    purchase.getDeveloperPayload(),
                    purchase.isAcknowledged(),
                    purchase.isAutoRenewing(),
                    purchase.getOrderId(),
                    purchase.getOriginalJson(),
                    purchase.getPackageName(),
                    purchase.getPurchaseTime(),
                    purchase.getPurchaseToken(),
                    purchase.getSignature(),
                    productId,
                    purchase.getAccountIdentifiers());
            // A consumable counts as owned only after the consume call answers OK, so a failed
            // consume grants nothing.
            if (consumableKeys.contains(productId)) {
                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.consumeAsync(consumeParams, (billingResult, token) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        productOwned(purchaseInfo, isRestore);
                    } else {
                        onError("consume of " + productId + " failed: " + billingResult);
                    }
                });
            } else {
                // Only an unacknowledged purchase is acknowledged, and the result is only logged.
                // Ownership is granted at once without waiting, so restored purchases that were
                // acknowledged earlier are granted too.
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    billingClient.acknowledgePurchase(params, billingResult -> log("acknowledge " + productId + ": " + billingResult));
                }
                productOwned(purchaseInfo, isRestore);
            }
        }
    }

    /** PurchaseTask applies the purchase to the registered listeners on the main thread. */
    private void productOwned(PurchaseInfo purchaseInfo, boolean isRestore) {
        log("productOwned: " + purchaseInfo.sku + (isRestore ? " (restored)" : ""));
        // Runs PurchaseTask on the main thread after the current callback has returned, whatever
        // thread calls this.
        new Handler(Looper.getMainLooper()).post(new PurchaseTask(this, purchaseInfo, isRestore, 0));
    }

    private boolean isSignatureValid(Purchase purchase) {
        // Verifies against the key that was given to the constructor.
        return verifyPurchase(key, purchase.getOriginalJson(), purchase.getSignature());
    }

    /** RSA (SHA1withRSA) check of the store's signed data against the base64 X.509 licence key. */
    private boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // Any empty input fails the check outright and never reaches the crypto calls.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            // Malformed base64 throws IllegalArgumentException and an unusable key throws
            // GeneralSecurityException; both are caught below and count as a failed check.
            byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            // The signature is base64 as well and is checked over the UTF-8 bytes of the original
            // JSON exactly as the store sent them.
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            onError("verifyPurchase: " + e);
            return false;
        }
    }

    /** Ends the connection and forgets every listener. */
    public final void destroy() {
        billingClient.endConnection();
        clear();
    }
}
