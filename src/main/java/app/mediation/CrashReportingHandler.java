/*
 * Uncaught exception handler that reports a crash through a CrashReporter and then passes the
 * exception to the handler it wraps. The crashHandled flag lets the body run once per instance, so
 * a second uncaught exception, even on another thread, is neither reported nor forwarded.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

import com.fyber.fairbid.ads.OfferWall;
import com.fyber.fairbid.mediation.adapter.AdapterPool;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final AtomicBoolean crashHandled;

    public CrashReportingHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
        this.crashHandled = new AtomicBoolean(false);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // compareAndSet lets exactly one caller win, so two threads crashing at once cannot both
        // report.
        if (this.crashHandled.compareAndSet(false, true)) {
            try {
                try {
                    // When this check holds, the report includes the AdapterPool. Otherwise a
                    // report without a pool is sent only if the offer wall has started, and
                    // nothing is sent when neither holds.
                    if (com.fyber.a_2.f()) {
                        AdapterPool pool = com.fyber.fairbid.internal.e_2.a.a();
                        CrashReporter crashReporter = (CrashReporter) com.fyber.fairbid.internal.e_2.b.d();
                        crashReporter.reportCrash(exception, pool, false, null);
                    } else {
                        if (OfferWall.isStarted$fairbid_sdk_release()) {
                            CrashReporter crashReporter = (CrashReporter) com.fyber.fairbid.internal.e_2.b.d();
                            crashReporter.reportCrash(exception, null, false, null);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from reporting are printed and swallowed, so the default handler
                    // below still runs.
                    e.printStackTrace();
                }
            } catch (Throwable th) {
                // Errors that escape reporting still reach the default handler before they are
                // rethrown.
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, exception);
                }
                throw th;
            }
            // With no default handler, nothing more happens after reporting.
            if (defaultHandler == null) return;
            defaultHandler.uncaughtException(thread, exception);
        }
    }
}
