// Stand-in for FairBid SDK's com.fyber.fairbid.ads.offerwall.VirtualCurrencyRequestOptions.
package com.fyber.fairbid.ads.offerwall;

public class VirtualCurrencyRequestOptions {
    private final boolean toastOnReward;
    private final String currencyId;

    public VirtualCurrencyRequestOptions(boolean toastOnReward, String currencyId) {
        this.toastOnReward = toastOnReward;
        this.currencyId = currencyId;
    }

    public boolean getToastOnReward$fairbid_sdk_release() {
        return toastOnReward;
    }

    public String getCurrencyId$fairbid_sdk_release() {
        return currencyId;
    }
}
