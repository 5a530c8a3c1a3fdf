// Stand-in for FairBid SDK's com.fyber.fairbid.user.Gender.
package com.fyber.fairbid.user;

public enum Gender {
    MALE("m"),
    FEMALE("f"),
    OTHER("o"),
    UNKNOWN("u");

    /** The letter the auction request sends. */
    public final String code;

    Gender(String code) {
        this.code = code;
    }
}
