// Stand-in for FairBid SDK's com.fyber.fairbid.common.lifecycle.EventStream: events pushed to listeners, first one kept as a future.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class EventStream<E> {
    public interface EventListener<E> {
        void onEvent(E event);
    }

    private static final class Registration<E> {
        final EventListener<E> listener;
        final Executor executor;

        Registration(EventListener<E> listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }
    }

    private final CopyOnWriteArrayList<Registration<E>> listeners = new CopyOnWriteArrayList<>();
    private final SettableFuture<E> firstEventFuture = SettableFuture.create();

    public static <E> EventStream<E> create() {
        return new EventStream<>();
    }

    /** Forwards every event of source into target. */
    public static <E> void bind(EventStream<E> source, EventStream<E> target, Executor executor) {
        source.addListener(target::sendEvent, executor);
    }

    public void addListener(EventListener<E> listener, Executor executor) {
        listeners.add(new Registration<>(listener, executor));
    }

    public void removeListener(EventListener<E> listener) {
        for (Registration<E> r : listeners) {
            if (r.listener == listener) {
                listeners.remove(r);
            }
        }
    }

    public void sendEvent(E event) {
        firstEventFuture.set(event);
        for (Registration<E> r : listeners) {
            r.executor.execute(() -> r.listener.onEvent(event));
        }
    }

    public SettableFuture<E> getFirstEventFuture() {
        return firstEventFuture;
    }
}
