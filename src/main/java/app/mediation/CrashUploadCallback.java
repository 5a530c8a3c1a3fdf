/*
 * Callback for a crash upload. On success it removes the stored "crash" preference entry, runs the
 * optional completion runnable and shuts the executor down. On failure it only runs the runnable,
 * leaving the entry and the executor in place.
 */
package app.mediation;

import java.util.concurrent.ScheduledExecutorService;

public final class CrashUploadCallback implements LoadCallback {
    public final CrashReporter crashReporter;
    public final Runnable completionRunnable;
    public final ScheduledExecutorService executor;

    public CrashUploadCallback(CrashReporter crashReporter, Runnable completionRunnable, ScheduledExecutorService executor) {
        this.crashReporter = crashReporter;
        this.completionRunnable = completionRunnable;
        this.executor = executor;
    }

    @Override
    public final void onSuccess() {
        // apply() writes the removal to storage asynchronously.
        this.crashReporter.crashUtils.preferences.edit().remove("crash").apply();
        Runnable completionRunnable = this.completionRunnable;
        if (completionRunnable != null) {
            completionRunnable.run();
        }
        // shutdown lets tasks already queued finish but accepts no new ones.
        this.executor.shutdown();
    }

    @Override
    public final void onFailure() {
        Runnable completionRunnable = this.completionRunnable;
        if (completionRunnable != null) {
            completionRunnable.run();
        }
    }
}
