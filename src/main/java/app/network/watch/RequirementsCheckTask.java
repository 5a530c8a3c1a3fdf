/*
 * Runnable that the callback posts to the watcher's handler; each instance runs exactly one
 * requirements check for the watcher it reaches through that callback.
 */
package app.network.watch;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

public final class RequirementsCheckTask implements Runnable {
    public final int kind;
    public final NetworkStateCallback callback;

    public RequirementsCheckTask(NetworkStateCallback networkStateCallback, int kind) {
        this.kind = kind;
        this.callback = networkStateCallback;
    }

    // Kind 0 rechecks only unmet network requirements; any other kind runs a full check.
    @Override
    public final void run() {
        RequirementsWatcher watcher = this.callback.watcher;
        // Both branches do nothing if watcher.networkCallback is null when the task runs, so tasks
        // still queued at that point run as no-ops.
        if (this.kind != 0) {
            if (watcher.networkCallback != null) {
                watcher.checkRequirements();
            }
        } else {
            if (watcher.networkCallback != null) {
                watcher.recheckNotMetNetworkRequirements();
            }
        }
    }
}
