// Stand-in for FairBid SDK's com.fyber.fairbid.ads.offerwall.user.Gender.
package com.fyber.fairbid.ads.offerwall.user;

public enum Gender {
    MALE,
    FEMALE,
    OTHER
}
