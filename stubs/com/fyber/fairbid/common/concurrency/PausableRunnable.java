// Stand-in for FairBid SDK's com.fyber.fairbid.common.concurrency.PausableRunnable: work that waits while its pause signal is paused.
package com.fyber.fairbid.common.concurrency;

import java.util.concurrent.ScheduledExecutorService;

public abstract class PausableRunnable implements Runnable, PauseSignal.a_2 {
    public final PauseSignal pauseSignal;
    public final ScheduledExecutorService executor;
    private boolean pending;

    public PausableRunnable(PauseSignal pauseSignal, ScheduledExecutorService executor) {
        this.pauseSignal = pauseSignal;
        this.executor = executor;
    }

    /** The work itself. */
    public abstract void b();

    @Override
    public void run() {
        synchronized (this) {
            if (pauseSignal.isPaused()) {
                if (!pending) {
                    pending = true;
                    pauseSignal.c.add(this);
                }
                return;
            }
        }
        b();
    }

    /** Resumed: run the work that waited. */
    @Override
    public void a(PauseSignal signal) {
        synchronized (this) {
            if (!pending) {
                return;
            }
            pending = false;
            signal.c.remove(this);
        }
        executor.execute(this::b);
    }

    @Override
    public void b(PauseSignal signal) {
    }
}
