/*
 * Owns the one BillingManager for the given product id lists and licence key, and starts its
 * connection as soon as it is built.
 */
package billing

import android.content.Context

/**
 * Entry point to in-app billing: builds the billing service for the given product ids and starts
 * its connection. Purchases are verified against [key] before they are handed on.
 */
class BillingConnector(
    context: Context,
    nonConsumableKeys: List<String>,
    consumableKeys: List<String>,
    subscriptionKeys: List<String>,
    key: String,
    enableLogging: Boolean
) {
    /**
     * Renaming the generated getter avoids a JVM signature clash with the explicit
     * getBillingService() below.
     */
    @get:JvmName("billingService")
    val billingService: BillingManager = BillingManager(
        context.applicationContext,
        nonConsumableKeys,
        consumableKeys,
        subscriptionKeys,
        key,
        enableLogging
    )

    /**
     * Runs after the property initializer above, so the service already exists when its connection
     * starts.
     */
    init {
        billingService.init()
    }

    fun getBillingService(): BillingManager = billingService

    /** Told whether the billing client connected, with the store's response code. */
    interface BillingClientConnectionListener {
        /**
         * The empty default body lets an implementer override only what it needs.
         */
        fun onConnected(status: Boolean, billingResponseCode: Int) {}
    }
}
