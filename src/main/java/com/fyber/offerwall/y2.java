package com.fyber.offerwall;

/**
 * The auction request failed with a status other than 2xx. c is that status.
 */
public final class y2 extends ErrorBase {
    public final int c;

    public y2(int statusCode, String message) {
        super(message);
        this.c = statusCode;
    }
}
