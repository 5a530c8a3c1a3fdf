package identity;

import app.divutil.DivUtilsKt;

import java.math.BigDecimal;

/**
 * A price for sku with its iso value and an exact BigDecimal amount. All three must be non-null.
 */
public final class ProductPrice {

    private final BigDecimal amount;

    private final String iso;

    private final String sku;


    public ProductPrice(String sku, String iso, BigDecimal amount) {

        this.sku = sku;


        this.iso = iso;


        this.amount = amount;

        DivUtilsKt.checkNotNullParameter(sku, "sku");
        DivUtilsKt.checkNotNullParameter(iso, "iso");
        DivUtilsKt.checkNotNullParameter(amount, "amount");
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
