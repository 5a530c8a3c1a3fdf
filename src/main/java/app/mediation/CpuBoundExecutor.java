/*
 * Fixed-size thread pool with an unbounded queue, so tasks beyond the pool size wait in line
 * instead of being rejected.
 */
package app.mediation;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CpuBoundExecutor extends ThreadPoolExecutor {
    public static final int poolSize;

    public CpuBoundExecutor() {
        super(poolSize, poolSize, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new CachedThreadFactory());
    }

    static {
        // Two threads per core plus one; for example, 4 cores give 4 * 2 + 1 = 9 threads. Core and
        // maximum sizes are equal, so the zero keep-alive never applies.
        poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    }
}
