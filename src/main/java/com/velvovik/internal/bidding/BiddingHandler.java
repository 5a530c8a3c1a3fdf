/*
 * Ties one AdController to its bidding state: the units, the request in progress, the flow task
 * and a timeout timer. When a unit reports back through onUnitProcessed, the current requestTask
 * is posted to AdTaskRunner again so the flow goes on.
 */
package com.velvovik.internal.bidding;

import com.velvovik.internal.mediation.AdController;
import com.velvovik.mediation.bidding.BiddingAdapter;
import com.velvovik.sdk.base.DismissTimer;

/**
 * The bidding units of one controller, the request in flight and the flow task that runs them.
 */
public final class BiddingHandler {

    public final AdController adController;
    /**
     * Starts as an empty array rather than null.
     */
    public BiddingAdapter[] units = new BiddingAdapter[0];
    public Object activeRequest;
    public BiddingFlowTask requestTask;
    public final TimeoutJob timeoutJob = new TimeoutJob();

    public BiddingHandler(AdController adController) {
        this.adController = adController;
    }

    public int getAdFormat() {
        return adController.adType.toFlag();
    }

    public String getLogTag() {
        return adController.getLogTag() + " Bidding";
    }

    /**
     * A unit's request ended: the flow goes on with the next unit.
     */
    public void onUnitProcessed(BiddingAdapter unit) {
        // requestTask is read once into a local, so the check and the post use the same task. A
        // unit with status code 2 does not move the flow on, and with no task nothing is posted.
        BiddingFlowTask task = requestTask;
        if (task != null && unit.getStatusCode() != 2) {
            com.velvovik.sdk.base.AdTaskRunner.post(task);
        }
    }

    public static final class TimeoutJob {
        public DismissTimer timer;

        public boolean isActive() {
            // No timer counts as inactive.
            return timer != null && timer.isActive();
        }
    }
}
