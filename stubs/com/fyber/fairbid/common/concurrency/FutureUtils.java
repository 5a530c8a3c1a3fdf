// Stand-in for FairBid SDK's com.fyber.fairbid.common.concurrency.FutureUtils: timeouts and chaining of futures.
package com.fyber.fairbid.common.concurrency;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FutureUtils {
    private FutureUtils() {
    }

    public static SettableFuture withTimeout(SettableFuture future, ScheduledExecutorService executor, long delay, TimeUnit unit) {
        return a_2.a(future, executor, delay, unit);
    }

    public static void chain(SettableFuture source, SettableFuture target, Executor executor) {
        a_2.a(source, target, executor);
    }

    public static SettableFuture allOf(Collection<? extends SettableFuture> futures, Executor executor) {
        return a_2.a(executor, futures.toArray(new SettableFuture[0]));
    }

    public static boolean isTimeout(Throwable error) {
        return a_2.a(error);
    }
}
