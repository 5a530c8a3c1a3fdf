// Stand-in for FairBid SDK's com.fyber.fairbid.common.concurrency.SettableFuture: a future completed by set/setException.
package com.fyber.fairbid.common.concurrency;

import app.mediation.FairBidListenableFuture;

import java.util.concurrent.Executor;

public class SettableFuture<V> extends AbstractFuture<V> implements FairBidListenableFuture {

    public interface Listener<V> {
        void onComplete(V result, Throwable error);
    }

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    public boolean set(V value) {
        return complete(value, null, false);
    }

    public boolean setException(Throwable throwable) {
        return complete(null, throwable, false);
    }

    public void addListener(Listener<V> listener, Executor executor) {
        addListener(() -> listener.onComplete(peekValue(), peekException()), executor);
    }
}
