// Stand-in for the legacy Fyber offer wall SDK's virtual currency success response (bundled in FairBid): coins earned since the last transaction.
package currency;

public final class VirtualCurrencySuccessResponse {
    public final double deltaOfCoins;
    public final String latestTransactionId;
    public final String currencyId;
    public final String currencyName;
    public final boolean isDefault;

    public VirtualCurrencySuccessResponse(double deltaOfCoins, String latestTransactionId, String currencyId, String currencyName, boolean isDefault) {
        this.deltaOfCoins = deltaOfCoins;
        this.latestTransactionId = latestTransactionId;
        this.currencyId = currencyId;
        this.currencyName = currencyName;
        this.isDefault = isDefault;
    }
}
