/*
 * Wraps an earlier uncaught-exception handler, logging each crash through Timber before passing
 * the same thread and throwable on.
 */
package dc

import timber.log.Timber

/**
 * The app's default uncaught-exception handler: it logs the crash, then hands it to the handler
 * that was installed before (the platform's, which ends the process).
 */
class CrashLoggingHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Timber.e(throwable, "Uncaught exception in %s", thread.name)
        // Logging comes first because the earlier handler may end the process; with no earlier
        // handler, the crash is only logged.
        previous?.uncaughtException(thread, throwable)
    }
}
