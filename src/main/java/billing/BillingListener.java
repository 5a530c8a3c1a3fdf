package billing;

/**
 * Receives the purchases the billing service owns. Registered through
 * BillingManager.getBillingListeners(); PurchaseTask applies each owned purchase to the registered
 * activity, so the listener itself declares nothing to implement.
 */
public interface BillingListener {
}
