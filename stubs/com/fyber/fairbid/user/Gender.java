// Stand-in for FairBid SDK's com.fyber.fairbid.user.Gender.
package com.fyber.fairbid.user;

public enum Gender {
    MALE,
    FEMALE,
    OTHER,
    UNKNOWN
}
