// Stand-in for AdColony SDK: configure keeps the context; requestAdView fills a placeholder banner (not filled before configure).
package com.adcolony.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
    private static Context appContext;

    public static boolean configure(Context context, String appId, String... zoneIds) {
        appContext = context.getApplicationContext();
        // Always true; AdColony can return false.
        return true;
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size, AdColonyAdOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appContext == null) {
                listener.onRequestNotFilled(new AdColonyZone(zoneId));
                return;
            }
            // Always fills once configured; AdColony may report no fill.
            listener.onRequestFilled(new AdColonyAdView(appContext, zoneId));
        });
        return appContext != null;
    }
}
