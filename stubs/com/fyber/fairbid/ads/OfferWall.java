// Stand-in for FairBid SDK's com.fyber.fairbid.ads.OfferWall: the offer wall entry point; the stand-in is never started.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.user.UserInfo;

public final class OfferWall {
    private static volatile boolean started;

    private OfferWall() {
    }

    public static boolean isStarted$fairbid_sdk_release() {
        return started;
    }

    public static String getUserId() {
        return UserInfo.getUserId();
    }
}
