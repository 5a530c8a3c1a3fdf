package app.mediation;

import android.util.Log;

import app.divutil.DivUtilsKt;

/**
 * Writes each message to logcat at warning level under the tag DT.
 */
public final class LogcatLogger implements StringCallback {
    public static final LogcatLogger INSTANCE = new LogcatLogger();

    @Override
    public final void onResult(String message) {
        DivUtilsKt.checkNotNullParameter(message, "message");
        Log.w("DT", message);
    }

}
