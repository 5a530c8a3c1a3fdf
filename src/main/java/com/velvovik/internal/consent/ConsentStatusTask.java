/*
 * Stores the status on the flow, logs it, then runs each callback in order. The status is written
 * first, so callbacks read the new value.
 */
package com.velvovik.internal.consent;

/**
 * Delivers a finished consent flow's status on the main thread, then runs the flow's callbacks.
 */
public final class ConsentStatusTask implements Runnable {

    public final int status;
    public final ConsentFlow flow;

    public ConsentStatusTask(int status, ConsentFlow flow) {
        this.status = status;
        this.flow = flow;
    }

    @Override
    public final void run() {
        flow.status = status;
        ConsentFlow.logStatus(status);
        // Iterates over a copy, so callbacks that change flow.callbacks do not disturb this loop.
        for (Runnable callback : new java.util.ArrayList<>(flow.callbacks)) {
            callback.run();
        }
    }
}
