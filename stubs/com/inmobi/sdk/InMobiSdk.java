// Stand-in for InMobi SDK: InMobiSdk; init reports success at once, consent is kept in memory.
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONObject;

public final class InMobiSdk {
    private static boolean initialized;
    private static JSONObject consent;

    public static void init(Context context, String accountId, JSONObject consentObject, SdkInitializationListener listener) {
        consent = consentObject;
        initialized = true;
        // Always succeeds, unlike InMobi, which passes an Error for an invalid account id.
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(null));
    }

    public static boolean isSDKInitialized() { return initialized; }

    public static void updateGDPRConsent(JSONObject consentObject) { consent = consentObject; }

    public static String getVersion() { return "10.5.0"; }
}
