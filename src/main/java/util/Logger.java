/*
 * Static wrappers over android.util.Log with one method per level. The caller's tag is passed
 * straight through, and every call logs with no condition.
 */
package util;

import android.util.Log;

/**
 * The offer wall's tagged log: each message goes to the Android log under the tag it is given.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
