/*
 * Carries the status code in c and passes the message to ErrorBase, so both reach whoever catches
 * it.
 */
package com.fyber.offerwall;

/**
 * The auction answered with a 2xx status but a body that could not be used. c is that status.
 */
public final class AuctionInvalidResponseException extends ErrorBase {
    public final int c;

    public AuctionInvalidResponseException(int statusCode, String message) {
        super(message);
        this.c = statusCode;
    }
}
