// Stand-in for FairBid SDK's com.fyber.fairbid.common.concurrency.PauseSignal: a named pause/resume state with listeners.
package com.fyber.fairbid.common.concurrency;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class PauseSignal {
    /** Notified on resume (a) and pause (b). */
    public interface a_2 {
        void a(PauseSignal signal);

        void b(PauseSignal signal);
    }

    public interface Listener {
        void onPause(PauseSignal signal);

        void onResume(PauseSignal signal);
    }

    /** Name. */
    public final String a;
    /** Paused. */
    public final AtomicBoolean b = new AtomicBoolean(false);
    /** Pause/resume listeners. */
    public final CopyOnWriteArrayList<a_2> c = new CopyOnWriteArrayList<>();
    /** When the last pause began. */
    public long d;
    /** When the last resume happened. */
    public long e;
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public PauseSignal(String name) {
        this.a = name;
    }

    public void pause() {
        if (b.compareAndSet(false, true)) {
            d = System.currentTimeMillis();
            for (a_2 l : c) {
                l.b(this);
            }
            for (Listener l : listeners) {
                l.onPause(this);
            }
        }
    }

    public void resume() {
        if (b.compareAndSet(true, false)) {
            e = System.currentTimeMillis();
            for (a_2 l : c) {
                l.a(this);
            }
            for (Listener l : listeners) {
                l.onResume(this);
            }
        }
    }

    public boolean isPaused() {
        return b.get();
    }
}
