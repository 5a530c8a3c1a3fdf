// Stand-in for Chartboost SDK: a show error with its code.
package com.chartboost.sdk.events;

public class ShowError {
    private final Code code;
    private final Exception exception;

    public ShowError(Code code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }

    public Code getCode() { return code; }

    public Exception getException() { return exception; }

    @Override public String toString() { return "ShowError: " + code + (exception != null ? " " + exception : ""); }

    public enum Code {
        INTERNAL, SESSION_NOT_STARTED, INTERNET_UNAVAILABLE, PRESENTATION_FAILURE, NO_CACHED_AD,
        BANNER_DISABLED, BANNER_VIEW_IS_DETACHED, AD_ALREADY_VISIBLE
    }
}
