/*
 * Writes a warning-level log that includes the throwable's stack trace; String.valueOf turns a
 * null message into the text "null".
 */
package app.logging;

import android.util.Log;

/**
 * Logs a failure under the given tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String tag, String message, Throwable throwable) {
        Log.w(tag, String.valueOf(message), throwable);
    }
}
