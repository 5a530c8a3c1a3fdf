/*
 * Copies the offer wall request's transaction and currency ids into the extras map of the
 * request's config.
 */
package app.mediation;

import java.util.HashMap;

import util.StringUtilsKt;

public final class TransactionIdFiller implements RequestModifier {
    @Override
    public void apply(OfferWallAdRequest adRequest, AdParams adParams) {
        // Both extras are cast to String, so a value of another type throws ClassCastException.
        String transactionId = (String) adRequest.getExtra("TRANSACTION_ID");
        String currencyId = (String) adRequest.getExtra("CURRENCY_ID");

        TransactionData transactionData = adParams.config;
        if (StringUtilsKt.isNotEmpty("ltid")) {
            if (transactionData.extras == null) {
                // extras is created lazily, only when the first entry is about to be written.
                transactionData.extras = new HashMap<>();
            }
            transactionData.extras.put("ltid", transactionId);
        }
        // The currency id is written under "currency_id" only when it passes the isNotEmpty check,
        // so a missing currency leaves the extras unchanged.
        if (StringUtilsKt.isNotEmpty(currencyId)) {
            TransactionData currencyData = adParams.config;
            if (StringUtilsKt.isNotEmpty("currency_id")) {
                if (currencyData.extras == null) {
                    currencyData.extras = new HashMap<>();
                }
                currencyData.extras.put("currency_id", currencyId);
            }
        }
    }
}
