// Stand-in for Pangle SDK: the base of its loaded ads; bid notices are recorded, not sent. The
// stand-in runs no auction, so an ad's extra info carries a price of 0.
package com.bytedance.sdk.openadsdk.api;

import java.util.HashMap;
import java.util.Map;

public abstract class PangleAd implements PAGClientBidding {
    private Double winPrice;
    private String lossReason;

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("price", 0.0);
        return info;
    }

    @Override public void win(Double price) { winPrice = price; }

    @Override public void loss(Double price, String reason, String winBidder) { lossReason = reason; }
}
