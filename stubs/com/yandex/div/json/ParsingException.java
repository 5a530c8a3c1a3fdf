// Stands in for DivKit's com.yandex.div.json.ParsingException (a layout value that could not be read).
package com.yandex.div.json;

import parsing.ParsingExceptionReason;

public class ParsingException extends RuntimeException {
    public final ParsingExceptionReason reason;

    public ParsingException(ParsingExceptionReason reason, String message) {
        super(message);
        this.reason = reason;
    }
}
