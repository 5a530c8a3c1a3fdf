// Stand-in for FairBid SDK's com.fyber.fairbid.ads.offerwall.VirtualCurrencySuccessfulResponse.
package com.fyber.fairbid.ads.offerwall;

public class VirtualCurrencySuccessfulResponse {
    private final double deltaOfCoins;
    private final String currencyId;
    private final String currencyName;
    private final boolean isDefault;
    private final String latestTransactionId;

    public VirtualCurrencySuccessfulResponse(double deltaOfCoins, String latestTransactionId, String currencyId, String currencyName, boolean isDefault) {
        this.deltaOfCoins = deltaOfCoins;
        this.currencyId = currencyId;
        this.currencyName = currencyName;
        this.isDefault = isDefault;
        this.latestTransactionId = latestTransactionId;
    }

    public double getDeltaOfCoins() {
        return deltaOfCoins;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getLatestTransactionId() {
        return latestTransactionId;
    }
}
