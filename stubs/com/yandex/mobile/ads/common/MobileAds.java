// Stand-in for Yandex Mobile Ads SDK: MobileAds; init reports completion at once, settings are kept in memory.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private static boolean userConsent;
    private static boolean ageRestrictedUser;
    private static boolean locationConsent;
    private static boolean logging;

    public static void initialize(Context context, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }

    /**
     * A fixed string here, not the version of the library actually bundled.
     */
    public static String getLibraryVersion() { return "6.0.0"; }

    public static void setUserConsent(boolean consent) { userConsent = consent; }

    public static void setAgeRestrictedUser(boolean restricted) { ageRestrictedUser = restricted; }

    public static void setLocationConsent(boolean consent) { locationConsent = consent; }

    public static void enableLogging(boolean enable) { logging = enable; }
}
