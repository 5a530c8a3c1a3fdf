/*
 * Steps through a fixed list of delays, converted to milliseconds at construction, with one index
 * per attempt. refresh advances the index until it rests on the last delay, getTimestamp returns
 * the current delay clamped at zero, and reset starts again from the first.
 */
package app.mediation;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackoffDelays implements CacheState {
    public final long[] delaysMillis;
    public AtomicInteger attemptIndex;

    public BackoffDelays(@NonNull long[] delays, @NonNull TimeUnit timeUnit) {
        this.attemptIndex = new AtomicInteger(0);
        this.delaysMillis = new long[delays.length];
        for (int i = 0; i < delays.length; i++) {
            this.delaysMillis[i] = timeUnit.toMillis(delays[i]);
        }
    }

    @Override
    public final void refresh() {
        // With delays {1, 5, 30} seconds the values are 1000, 5000 and 30000 ms; after two
        // refreshes the index stays at 2, so later calls keep returning 30000.
        if (this.attemptIndex.get() < this.delaysMillis.length - 1) {
            this.attemptIndex.incrementAndGet();
        }
    }

    @Override
    public final long getTimestamp() {
        // Requires at least one delay, since index 0 is read before any refresh.
        return Math.max(this.delaysMillis[this.attemptIndex.get()], 0L);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void reset() {
        this.attemptIndex = new AtomicInteger(0);
    }
}
