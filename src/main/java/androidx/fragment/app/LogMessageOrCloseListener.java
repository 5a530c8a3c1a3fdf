/*
 * Implements two unrelated callbacks on one class, each valid for only one kind. The logger
 * interface's a_6 builds a log line only for kind 23, and onComplete handles only kind 21. Calling
 * either method on an instance of the other kind throws IllegalStateException, so an instance may
 * be registered only where its kind is handled.
 */
package androidx.fragment.app;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;

import app.mediation.AdShowRequest;
import app.mediation.AutoRequestWatchdog;
import app.mediation.TaggedLogger;

import kotlin.collections.CollectionsKt;

/**
 * A lazy log message chosen by kind, holding the two objects it is built from.
 * Kind 23: a TaggedLogger's line, "thread: descriptor (id) - message", the message passed through
 * the logger's formatLog first.
 * Kind 21: a shown ad the AutoRequestWatchdog tracks was closed, so it stops tracking that show.
 */
public final class LogMessageOrCloseListener implements Logger.a_2, SettableFuture.Listener {
    public final int kind;
    public final Object first;
    public final Object second;

    public LogMessageOrCloseListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final String a_6() {
        switch (this.kind) {
            case 23: {
                TaggedLogger taggedLogger = (TaggedLogger) this.first;
                String message = (String) this.second;
                // The line is assembled only when a_6 is called, so the thread name is that of the
                // caller of a_6, not of the code that created the message.
                return Thread.currentThread().getName() + ": " + taggedLogger.loggerDescriptor + " (" + taggedLogger.objectId + ") - " + (String) taggedLogger.formatLog.invoke(message);
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        switch (this.kind) {
            case 21: {
                AutoRequestWatchdog watchdog = (AutoRequestWatchdog) this.first;
                AdShowRequest showEvent = (AdShowRequest) this.second;
                // minus returns a new list without the first element equal to the show, and that
                // list replaces the field, so the previous list object is left unchanged.
                watchdog.requests = CollectionsKt.minus(watchdog.requests, showEvent);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
