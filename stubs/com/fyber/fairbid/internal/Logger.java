// Stand-in for FairBid SDK's com.fyber.fairbid.internal.Logger (the SDK's log wrapper): writes to android.util.Log.
package com.fyber.fairbid.internal;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    private static final String TAG = "FairBid";
    private static volatile boolean debugLogging;

    private Logger() {
    }

    public static void setDebugLogging(boolean enabled) {
        debugLogging = enabled;
    }

    public static boolean isDebugLogging() {
        return debugLogging;
    }

    public static void debug(Object message) {
        if (debugLogging) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    /** A debug line built only when debug logging is on. */
    public static void debug(a_2 message) {
        if (debugLogging) {
            Log.d(TAG, message.a_6());
        }
    }

    public static void debug(String message, Throwable throwable) {
        if (debugLogging) {
            Log.d(TAG, message, throwable);
        }
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void trace(Throwable throwable) {
        if (debugLogging) {
            Log.d(TAG, Log.getStackTraceString(throwable));
        }
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    /** A log message built on demand. */
    public interface a_2 {
        String a_6();
    }
}
