/*
 * Runnable whose run always ends in an IllegalStateException; kind only chooses the message.
 */
package com.applovin.impl.sdk;

/**
 * A runnable chosen by kind alone.
 * Kind 18: posted five seconds after FairBid shut down on an error in a debuggable app; it ends the
 * app with that error, as the log line before it announced.
 */
public final class ShutdownCrashRunnable implements Runnable {
    public final int kind;

    public ShutdownCrashRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
                throw new IllegalStateException("FairBid has encountered an error and has shut down.");
            // Any other kind throws too, naming the kind: kind 3 gives "Unknown kind 3".
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
