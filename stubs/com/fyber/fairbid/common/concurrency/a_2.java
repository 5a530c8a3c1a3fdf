// Stand-in for FairBid SDK's obfuscated future helpers com.fyber.fairbid.common.concurrency.a_2 (timeouts, chaining, defaults).
package com.fyber.fairbid.common.concurrency;

import app.mediation.FairBidListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** Fails the future with a TimeoutException unless it completes within the delay; returns it. */
    public static SettableFuture a(SettableFuture future, ScheduledExecutorService executor, long delay, TimeUnit unit) {
        if (!future.isDone()) {
            executor.schedule(() -> future.setException(new TimeoutException("Timed out after " + delay + " " + unit)), delay, unit);
        }
        return future;
    }

    /** Registers a listener on the future, run on the executor. */
    public static void a(SettableFuture future, Executor executor, SettableFuture.Listener listener) {
        future.addListener(listener, executor);
    }

    /** Whether the error is (or wraps) a timeout. */
    public static boolean a(Throwable error) {
        Throwable t = error;
        while (t != null) {
            if (t instanceof TimeoutException) {
                return true;
            }
            t = t.getCause() == t ? null : t.getCause();
        }
        return false;
    }

    /** The value of a future that completed without error, else the default. */
    public static Object a(SettableFuture future, Object defaultValue) {
        if (!future.isDone()) {
            return defaultValue;
        }
        try {
            Object value = future.get();
            return value != null ? value : defaultValue;
        } catch (ExecutionException | InterruptedException | RuntimeException e) {
            return defaultValue;
        }
    }

    /** When source completes, its outcome is copied into target. */
    public static void a(SettableFuture source, SettableFuture target, Executor executor) {
        source.addListener(new b_2(source, target), executor);
    }

    /** A future that completes (with true) once every given future has completed. */
    public static SettableFuture a(Executor executor, SettableFuture... futures) {
        SettableFuture<Boolean> all = SettableFuture.create();
        if (futures.length == 0) {
            all.set(Boolean.TRUE);
            return all;
        }
        AtomicInteger left = new AtomicInteger(futures.length);
        for (SettableFuture f : futures) {
            f.addListener((SettableFuture.Listener) (r, e) -> {
                if (left.decrementAndGet() == 0) {
                    all.set(Boolean.TRUE);
                }
            }, executor);
        }
        return all;
    }

    /** A listener run when a future completes, handed its value or error. */
    public abstract static class a_3 implements Runnable {
        public final FairBidListenableFuture future;

        public a_3(FairBidListenableFuture future) {
            this.future = future;
        }

        public abstract void a(Object result, Exception exception);

        @Override
        public void run() {
            Object result = null;
            Exception exception = null;
            try {
                result = future.get();
            } catch (ExecutionException e) {
                exception = e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            } catch (InterruptedException | RuntimeException e) {
                exception = e;
            }
            a(result, exception);
        }
    }
}
