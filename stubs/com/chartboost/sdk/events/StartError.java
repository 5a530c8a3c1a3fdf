// Stand-in for Chartboost SDK: a start error (the stand-in always starts, so none is made).
package com.chartboost.sdk.events;

public class StartError {
    private final Exception exception;

    public StartError(Exception exception) { this.exception = exception; }

    public Exception getException() { return exception; }
}
