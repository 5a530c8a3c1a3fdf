/*
 * Routes log messages to Logger through one shared instance: onResult, the StringCallback entry
 * point, logs at warn level, while logDebug and logError log at debug and error. Each method
 * rejects a null message before logging.
 */
package app.mediation;

import com.fyber.fairbid.internal.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class LoggerCallback implements StringCallback {

    public static final LoggerCallback INSTANCE = new LoggerCallback();

    public final void logDebug(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        Logger.debug(str);
    }

    public final void logError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        Logger.error(str);
    }

    @Override
    public final void onResult(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        Logger.warn(str);
    }
}
