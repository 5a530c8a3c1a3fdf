// Stand-in for FairBid SDK's com.fyber.fairbid.ads.LossNotificationReason: why a loaded ad was not used.
package com.fyber.fairbid.ads;

public enum LossNotificationReason {
    LostOnPrice,
    Expired,
    Other
}
