// Stand-in for FairBid SDK's HyprMX adapter init listener (com.fyber.fairbid.sdk.mediation.adapter.hyprmx.HyprmxAdapter$a): completes the adapter's start future with the outcome.
package com.fyber.fairbid.sdk.mediation.adapter.hyprmx;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.hyprmx.android.sdk.core.HyprMXIf;

public final class HyprmxAdapter$a implements HyprMXIf.HyprMXInitializationListener {
    public final SettableFuture<Boolean> started;

    public HyprmxAdapter$a(SettableFuture<Boolean> started) {
        this.started = started;
    }

    @Override
    public void initializationComplete() {
        started.set(Boolean.TRUE);
    }

    @Override
    public void initializationFailed() {
        started.set(Boolean.FALSE);
    }
}
