// Stand-in for FairBid SDK's com.fyber.fairbid.ads.offerwall.user.Ethnicity.
package com.fyber.fairbid.ads.offerwall.user;

public enum Ethnicity {
    ASIAN,
    BLACK,
    HISPANIC,
    WHITE,
    OTHER
}
