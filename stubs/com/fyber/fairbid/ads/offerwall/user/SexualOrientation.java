// Stand-in for FairBid SDK's com.fyber.fairbid.ads.offerwall.user.SexualOrientation.
package com.fyber.fairbid.ads.offerwall.user;

public enum SexualOrientation {
    HETEROSEXUAL,
    BISEXUAL,
    HOMOSEXUAL,
    OTHER
}
