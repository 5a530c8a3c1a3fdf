/*
 * Creates and caches one ExpiryTracker per AuctionBase, keyed by the instance in a concurrent map.
 * All trackers share this cache's clock and scheduled executor. When a tracker is created, an
 * ExpiryRemover bound to this cache and key is registered as its callback.
 */
package app.mediation;

import com.fyber.fairbid.internal.Utils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class ExpirableCache {
    public final ScheduledThreadPoolExecutor executor;
    public final Utils.ClockHelper clock;
    public final ConcurrentHashMap entries;

    public ExpirableCache(ScheduledThreadPoolExecutor executorService, Utils.ClockHelper clockHelper) {
        Intrinsics.checkNotNullParameter(executorService, "executorService");
        Intrinsics.checkNotNullParameter(clockHelper, "clockHelper");
        this.executor = executorService;
        this.clock = clockHelper;
        this.entries = new ConcurrentHashMap();
    }

    /**
     * An existing tracker is returned as is; a new one is made only for a positive timeoutMillis.
     */
    public final ExpiryTracker getOrCreateTimer(AuctionBase expirable) {
        Intrinsics.checkNotNullParameter(expirable, "expirable");
        ExpiryTracker expiryTracker = (ExpiryTracker) entries.get(expirable);
        if (expiryTracker == null) {
            Number currentTimeout = expirable.timeoutMillis;
            // Only entries with a positive timeout get a tracker
            if (!(currentTimeout.longValue() > 0L)) {
                currentTimeout = null;
            }
            // Example: timeoutMillis 0 or -5 returns null and stores nothing, so a later call
            // checks again; 3000 creates, stores and returns a tracker.
            if (currentTimeout != null) {
                currentTimeout.longValue();
                ScheduledThreadPoolExecutor pool = executor;
                Utils.ClockHelper newClock = clock;
                expiryTracker = new ExpiryTracker(expirable, newClock, pool);
                entries.put(expirable, expiryTracker);
                expiryTracker.addCallback(new ExpiryRemover(this, expirable));
            } else {
                expiryTracker = null;
            }
        }

        return expiryTracker;
    }
}
