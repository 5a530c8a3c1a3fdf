// Stand-in for FairBid SDK's com.fyber.fairbid.internal.FairBidState: whether FairBid is started (com.fyber.a_2) and
// whether it has been shut down after an error.
package com.fyber.fairbid.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FairBidState {
    private final AtomicBoolean disabled = new AtomicBoolean(false);

    public boolean isFairBidSdkStartedOrStarting() {
        return com.fyber.a_2.f() && !disabled.get();
    }

    public void disableSDK() {
        disabled.set(true);
    }
}
