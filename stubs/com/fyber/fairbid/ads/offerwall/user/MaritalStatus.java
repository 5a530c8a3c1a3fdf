// Stand-in for FairBid SDK's com.fyber.fairbid.ads.offerwall.user.MaritalStatus.
package com.fyber.fairbid.ads.offerwall.user;

public enum MaritalStatus {
    SINGLE,
    RELATIONSHIP,
    MARRIED,
    DIVORCED,
    ENGAGED
}
