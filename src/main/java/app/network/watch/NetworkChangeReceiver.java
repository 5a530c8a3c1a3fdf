/*
 * Broadcast receiver that asks the watcher to re-evaluate its requirements whenever a broadcast
 * arrives.
 */
package app.network.watch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final RequirementsWatcher watcher;

    public NetworkChangeReceiver(RequirementsWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A sticky broadcast replayed at registration is ignored, so registering the receiver does
        // not by itself trigger a check.
        if (isInitialStickyBroadcast()) {
            return;
        }
        this.watcher.checkRequirements();
    }
}
