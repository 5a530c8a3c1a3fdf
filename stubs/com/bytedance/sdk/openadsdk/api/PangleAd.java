// Stand-in for Pangle SDK: the base of its loaded ads; bid notices are recorded, not sent.
package com.bytedance.sdk.openadsdk.api;

public abstract class PangleAd implements PAGClientBidding {
    private Double winPrice;
    private String lossReason;

    @Override public void win(Double price) { winPrice = price; }

    @Override public void loss(Double price, String reason, String winBidder) { lossReason = reason; }
}
