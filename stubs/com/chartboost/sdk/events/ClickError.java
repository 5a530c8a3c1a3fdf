// Stand-in for Chartboost SDK: a click error with its code.
package com.chartboost.sdk.events;

public class ClickError {
    private final Code code;
    private final Exception exception;

    public ClickError(Code code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }

    public Code getCode() { return code; }

    public Exception getException() { return exception; }

    public enum Code { INTERNAL, URI_INVALID, URI_UNRECOGNIZED }
}
