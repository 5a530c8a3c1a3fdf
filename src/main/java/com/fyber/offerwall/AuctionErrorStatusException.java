/*
 * Carries the failing status code in c beside the message that ErrorBase holds.
 */
package com.fyber.offerwall;

/**
 * The auction request failed with a status other than 2xx. c is that status.
 */
public final class AuctionErrorStatusException extends ErrorBase {
    public final int c;

    public AuctionErrorStatusException(int statusCode, String message) {
        super(message);
        this.c = statusCode;
    }
}
