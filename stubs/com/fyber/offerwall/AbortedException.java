// Stand-in for a FairBid SDK internal (com.fyber.offerwall): a mediation run that was stopped.
package com.fyber.offerwall;

public class AbortedException extends Exception {
    public AbortedException() {
        super("Aborted");
    }
}
