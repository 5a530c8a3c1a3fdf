// Stands in for DivKit's com.yandex.div.json.ParsingException (a layout value that could not be read).
package com.yandex.div.json;

import parsing.ParsingExceptionReason;

public class ParsingException extends RuntimeException {
    public final ParsingExceptionReason reason;
    public final xe.JsonObjectSource source;
    public final String jsonSummary;

    public ParsingException(ParsingExceptionReason reason, String message) {
        super(message);
        this.reason = reason;
        this.source = null;
        this.jsonSummary = null;
    }

    /** With the cause, the JSON being read and a short text of it. */
    public ParsingException(ParsingExceptionReason reason, String message, Throwable cause, xe.JsonObjectSource source, String jsonSummary) {
        super(message, cause);
        this.reason = reason;
        this.source = source;
        this.jsonSummary = jsonSummary;
    }
}
