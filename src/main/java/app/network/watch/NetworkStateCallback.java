/*
 * Passes connectivity callbacks to the watcher as RequirementsCheckTask runnables posted on the
 * watcher's handler, so each check runs on that handler's thread instead of the callback thread.
 * Network availability, network loss and changes in validation post a full check (kind 1). An
 * unblocked network, or a repeat report that the network is still validated, posts only a recheck
 * of unmet network requirements (kind 0).
 */
package app.network.watch;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Together with lastHasCapability, this records the last validation state seen, so that
     * onCapabilitiesChanged can tell a real change from a repeat.
     */
    public boolean initialized;
    public boolean lastHasCapability;
    public final RequirementsWatcher watcher;

    public NetworkStateCallback(RequirementsWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void onAvailable(Network network) {
        this.watcher.handler.post(new RequirementsCheckTask(this, 1));
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        if (!blocked) {
            this.watcher.handler.post(new RequirementsCheckTask(this, 0));
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
        boolean hasCapability = networkCapabilities.hasCapability(16);
        boolean initialized = this.initialized;
        // Example: the first call with true posts kind 1, a second call with true posts kind 0, a
        // call with false posts kind 1, and a repeated false posts nothing.
        if (!initialized || this.lastHasCapability != hasCapability) {
            this.initialized = true;
            this.lastHasCapability = hasCapability;
            this.watcher.handler.post(new RequirementsCheckTask(this, 1));
        } else if (hasCapability) {
            this.watcher.handler.post(new RequirementsCheckTask(this, 0));
        }
    }

    @Override
    public final void onLost(Network network) {
        this.watcher.handler.post(new RequirementsCheckTask(this, 1));
    }
}
