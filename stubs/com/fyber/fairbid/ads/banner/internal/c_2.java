// Stand-in for FairBid SDK's com.fyber.fairbid.ads.banner.internal.c: the banner's retry task, run again by its retry controller.
package com.fyber.fairbid.ads.banner.internal;

import app.mediation.RetryTask;

public class c_2 extends RetryTask {
    private final Runnable action;

    public c_2(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
