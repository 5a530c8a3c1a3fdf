// Stand-in for myTarget SDK: MyTargetManager; the bidder token is made locally (no network).
package com.my.target.common;

import android.content.Context;
import java.util.UUID;

public final class MyTargetManager {
    private static String bidderToken;

    public static synchronized String getBidderToken(Context context) {
        if (bidderToken == null) bidderToken = UUID.randomUUID().toString();
        return bidderToken;
    }
}
