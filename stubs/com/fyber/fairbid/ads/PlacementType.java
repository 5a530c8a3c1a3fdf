// Stand-in for FairBid SDK's com.fyber.fairbid.ads.PlacementType (public placement kinds).
package com.fyber.fairbid.ads;

public enum PlacementType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    UNKNOWN
}
