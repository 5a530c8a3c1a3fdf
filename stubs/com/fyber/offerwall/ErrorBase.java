// Stand-in for a FairBid SDK internal (com.fyber.offerwall): the base exception of its coded errors.
package com.fyber.offerwall;

public class ErrorBase extends Exception {
    public ErrorBase(String message) {
        super(message);
    }
}
