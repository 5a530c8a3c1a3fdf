// Stand-in for FairBid SDK's com.fyber.fairbid.common.concurrency.ForwardingListener: copies one future's outcome into another.
package com.fyber.fairbid.common.concurrency;

@SuppressWarnings("rawtypes")
public class ForwardingListener extends b_2 {
    public ForwardingListener(SettableFuture source, SettableFuture target) {
        super(source, target);
    }
}
