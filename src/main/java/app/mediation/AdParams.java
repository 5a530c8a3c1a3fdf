/*
 * Holds the given transaction data, an extras map created empty with capacity three, and a
 * settable label.
 */
package app.mediation;

import java.util.HashMap;

public final class AdParams {
    public final TransactionData config;
    public final HashMap extras;
    public String label;

    public AdParams(TransactionData transactionData) {
        this.extras = new HashMap(3);
        this.config = transactionData;
    }
}
