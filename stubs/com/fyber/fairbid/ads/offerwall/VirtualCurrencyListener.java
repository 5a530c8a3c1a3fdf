// Stand-in for FairBid SDK's com.fyber.fairbid.ads.offerwall.VirtualCurrencyListener.
package com.fyber.fairbid.ads.offerwall;

public interface VirtualCurrencyListener {
    void onVirtualCurrencySuccess(VirtualCurrencySuccessfulResponse response);

    void onVirtualCurrencyError(VirtualCurrencyErrorResponse response);
}
