// Stand-in for Mintegral SDK: a bid response: token and price; notices are recorded, not sent.
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

public class BidResponsed {
    private final String bidToken;
    private final String price;
    private boolean won;
    private BidLossCode lossCode;

    public BidResponsed(String bidToken, String price) {
        this.bidToken = bidToken;
        this.price = price;
    }

    public String getBidToken() { return bidToken; }

    public String getPrice() { return price; }

    /**
     * Fixed "USD" in this stub; the real response reports the currency the server returned.
     */
    public String getCur() { return "USD"; }

    public void sendWinNotice(Context context) { won = true; }

    public void sendLossNotice(Context context, BidLossCode code) { lossCode = code; }
}
