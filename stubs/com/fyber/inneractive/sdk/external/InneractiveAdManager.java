// Stand-in for DT Exchange (Inneractive) SDK: InneractiveAdManager. Init reports success; settings are kept in memory; no network.
package com.fyber.inneractive.sdk.external;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.fyber.inneractive.sdk.util.DeviceUtils;

public final class InneractiveAdManager {
    private static boolean initialized;
    private static String appId;
    private static String userId;
    private static boolean muteVideo;
    private static boolean child;
    private static Boolean gdprConsent;
    private static String gdprConsentString;
    private static String usPrivacyString;
    private static String mediationName;
    private static String mediationVersion;
    private static int logLevel;
    private static InneractiveUserConfig userParams;

    public static void initialize(Context context, String appId) { initialize(context, appId, null); }

    /**
     * Here any app id, even null, is stored and SUCCESSFULLY is posted to the main thread, whereas
     * the SDK can report FAILED or INVALID_APP_ID instead.
     */
    public static void initialize(Context context, String id, OnFyberMarketplaceInitializedListener listener) {
        DeviceUtils.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appId = id;
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onFyberMarketplaceInitialized(OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY));
        }
    }

    public static boolean wasInitialized() { return initialized; }

    /**
     * This stub always returns this fixed string, whereas the SDK reports the version of its own
     * build.
     */
    public static String getVersion() { return "8.2.0"; }

    public static String getAppId() { return appId; }

    public static void setLogLevel(int level) { logLevel = level; }

    public static void setUserParams(InneractiveUserConfig config) { userParams = config; }

    public static InneractiveUserConfig getUserParams() { return userParams; }

    public static void setMuteVideo(boolean mute) { muteVideo = mute; }

    public static boolean getMuteVideo() { return muteVideo; }

    public static void currentAudienceIsAChild() { child = true; }

    public static boolean isCurrentUserAChild() { return child; }

    public static void setGdprConsent(boolean consent) { gdprConsent = consent; }

    public static Boolean getGdprConsent() { return gdprConsent; }

    public static void setGdprConsentString(String value) { gdprConsentString = value; }

    public static void setUSPrivacyString(String value) { usPrivacyString = value; }

    public static void setUserId(String id) { userId = id; }

    public static String getUserId() { return userId; }

    public static void setMediationName(String name) { mediationName = name; }

    public static void setMediationVersion(String version) { mediationVersion = version; }
}
