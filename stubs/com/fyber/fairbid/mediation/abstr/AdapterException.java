// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.abstr.AdapterException: why a network adapter failed to start.
package com.fyber.fairbid.mediation.abstr;

public final class AdapterException extends Exception {
    private final Reason reason;

    public AdapterException(Reason reason, String message) {
        super(message);
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }

    /** The failure's reason; c is its text. */
    public static final class Reason {
        public final String c;

        public Reason(String c) {
            this.c = c;
        }
    }
}
