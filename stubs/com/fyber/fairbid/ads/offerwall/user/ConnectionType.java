// Stand-in for FairBid SDK's com.fyber.fairbid.ads.offerwall.user.ConnectionType.
package com.fyber.fairbid.ads.offerwall.user;

public enum ConnectionType {
    CELLULAR,
    WIFI
}
