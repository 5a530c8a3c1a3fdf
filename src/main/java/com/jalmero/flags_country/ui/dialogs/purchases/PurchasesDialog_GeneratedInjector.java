/*
 * Receives the PurchasesDialog itself, so injected values land on that instance's fields.
 */
package com.jalmero.flags_country.ui.dialogs.purchases;

/** Injects PurchasesDialog's fields; the fragment component implements it. */
public interface PurchasesDialog_GeneratedInjector {
    void injectPurchasesDialog(PurchasesDialog purchasesDialog);
}
