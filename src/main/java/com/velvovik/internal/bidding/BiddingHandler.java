package com.velvovik.internal.bidding;

import com.velvovik.mediation.MediationAgent;
import com.velvovik.sdk.base.DismissTimer;

/**
 * The bidding units of one controller and the request in flight, if any.
 */
public final class BiddingHandler {

    public MediationAgent[] units = new MediationAgent[0];
    public Object activeRequest;
    public final TimeoutJob timeoutJob = new TimeoutJob();

    public static final class TimeoutJob {
        public DismissTimer timer;

        public boolean isActive() {
            return timer != null && timer.isActive();
        }
    }
}
