// Stand-in for FairBid SDK's obfuscated com.fyber.fairbid.common.concurrency.b_2: copies one future's outcome into another.
package com.fyber.fairbid.common.concurrency;

@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 implements SettableFuture.Listener {
    public final SettableFuture source;
    public final SettableFuture target;

    public b_2(SettableFuture source, SettableFuture target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void onComplete(Object result, Throwable error) {
        if (error != null) {
            target.setException(error);
        } else {
            target.set(result);
        }
    }
}
