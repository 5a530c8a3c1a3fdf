/*
 * Debug logger tagged with the identity of one object. The constructor turns the object's identity
 * hash into a hex id; for example, 305419896 becomes "12345678". logDebug and logFormatted each
 * pass Logger.debug a LogMessageOrCloseListener built with this logger and the message text.
 */
package app.mediation;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.fyber.fairbid.internal.Logger;

public final class TaggedLogger {
    public final String loggerDescriptor;
    public final Function1 formatLog;
    public final String objectId;

    public TaggedLogger(String loggerDescriptor, Object objectLogger, Function1 formatLog) {
        Intrinsics.checkNotNullParameter(loggerDescriptor, "loggerDescriptor");
        Intrinsics.checkNotNullParameter(objectLogger, "objectLogger");
        Intrinsics.checkNotNullParameter(formatLog, "formatLog");
        this.loggerDescriptor = loggerDescriptor;
        this.formatLog = formatLog;
        // Uses the identity hash rather than hashCode, so an overridden hashCode cannot change the
        // id. Identity hashes are not guaranteed to be unique.
        String hexId = Integer.toHexString(System.identityHashCode(objectLogger));
        Intrinsics.checkNotNullExpressionValue(hexId, "toHexString(System.identityHashCode(objectLogger))");
        this.objectId = hexId;
    }

    public final void logDebug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger.debug(new androidx.fragment.app.LogMessageOrCloseListener(23, this, message));
    }

    public final void logFormatted(String format, Object... formatArgs) {
        // Formatting happens immediately with Locale.ENGLISH, so numbers read the same under any
        // device locale. A malformed format string throws here, before anything is logged.
        Logger.debug(new androidx.fragment.app.LogMessageOrCloseListener(23, this, String.format(Locale.ENGLISH, format, formatArgs)));
    }
}
