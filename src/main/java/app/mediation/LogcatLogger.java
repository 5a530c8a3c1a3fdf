/*
 * StringCallback that writes each message to the Android log at warning level under tag "DT".
 */
package app.mediation;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class LogcatLogger implements StringCallback {
    public static final LogcatLogger INSTANCE = new LogcatLogger();

    @Override
    public final void onResult(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.w("DT", message);
    }

}
