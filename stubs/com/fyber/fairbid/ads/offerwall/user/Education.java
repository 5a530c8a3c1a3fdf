// Stand-in for FairBid SDK's com.fyber.fairbid.ads.offerwall.user.Education.
package com.fyber.fairbid.ads.offerwall.user;

public enum Education {
    OTHER,
    HIGHSCHOOL,
    BACHELOR,
    MASTER,
    PHD
}
