// Stand-in for FairBid SDK's com.fyber.fairbid.common.concurrency.AbstractFuture: a one-shot future with listeners.
package com.fyber.fairbid.common.concurrency;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@SuppressWarnings("rawtypes")
public abstract class AbstractFuture<V> implements Future {
    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Runnable> pending = new ArrayList<>();
    private V value;
    private Throwable exception;
    private boolean cancelled;
    private boolean completed;

    protected boolean complete(V v, Throwable t, boolean cancel) {
        List<Runnable> toRun;
        synchronized (this) {
            if (completed) {
                return false;
            }
            completed = true;
            value = v;
            exception = t;
            cancelled = cancel;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        done.countDown();
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    public void addListener(Runnable runnable, Executor executor) {
        Runnable task = () -> executor.execute(runnable);
        synchronized (this) {
            if (!completed) {
                pending.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, new CancellationException(), true);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return completed;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private synchronized V result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        return value;
    }

    /** The value if done without error, else null. */
    protected synchronized V peekValue() {
        return completed ? value : null;
    }

    protected synchronized Throwable peekException() {
        return exception;
    }
}
