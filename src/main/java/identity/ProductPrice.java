/*
 * Immutable value pairing a sku and an iso string with a BigDecimal amount, read back through
 * getters.
 */
package identity;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class ProductPrice {

    private final BigDecimal amount;

    private final String iso;

    private final String sku;


    public ProductPrice(String sku, String iso, BigDecimal amount) {

        this.sku = sku;


        this.iso = iso;


        this.amount = amount;

        // Every argument must be non-null; a null one makes the constructor throw, so no instance
        // is returned.
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(iso, "iso");
        Intrinsics.checkNotNullParameter(amount, "amount");
    }


    public BigDecimal getAmount() {

        return this.amount;
    }


    public String getIso() {

        return this.iso;
    }


    public String getSku() {

        return this.sku;
    }
}
