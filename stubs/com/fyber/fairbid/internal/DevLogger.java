// Stand-in for FairBid SDK's com.fyber.fairbid.internal.DevLogger: messages meant for the integrating developer,
// written to android.util.Log.
package com.fyber.fairbid.internal;

import android.util.Log;

public final class DevLogger {
    private static final String TAG = "FairBid";

    private DevLogger() {
    }

    public static void error(Throwable error, String message) {
        Log.e(TAG, message, error);
    }
}
