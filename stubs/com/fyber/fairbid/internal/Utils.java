// Stand-in for FairBid SDK's com.fyber.fairbid.internal.Utils: device and formatting helpers the engine calls.
package com.fyber.fairbid.internal;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

public final class Utils {
    /** An instance for callers that hold the helpers as a dependency; every helper is static. */
    public Utils() {
    }

    /** Wall clock, kept behind a class so time can be read in one place. */
    public static class ClockHelper {
        /** The current time in milliseconds. */
        public static long a() {
            return System.currentTimeMillis();
        }

        public long getCurrentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }

    public static boolean isRunningOnAmazonDevice() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label != null ? label.toString() : context.getPackageName();
    }

    public static String getCountryIso(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm != null ? tm.getNetworkCountryIso() : null;
        return iso == null || iso.isEmpty() ? Locale.getDefault().getCountry() : iso;
    }

    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static String getValueWithoutInlining(String owner, String field, String fallback) {
        try {
            Object value = Class.forName(owner).getField(field).get(null);
            return value != null ? value.toString() : fallback;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return fallback;
        }
    }

    public static String generateDigestForString(String value, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String safeJsonPrettyPrint(JSONObject json) {
        try {
            return json.toString(2);
        } catch (JSONException e) {
            return json.toString();
        }
    }

    public static Object getJSONEntryOrEmpty(JSONObject json, String key) {
        Object value = json.opt(key);
        return value != null ? value : "";
    }

    public static boolean activityExistsInPackage(Context context, Class<? extends Activity> activityClass) {
        try {
            context.getPackageManager().getActivityInfo(new android.content.ComponentName(context, activityClass), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
