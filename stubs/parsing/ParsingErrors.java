// Stands in for DivKit's check of a ParsingException that binding may skip (an expression whose variable is missing).
package parsing;

import com.yandex.div.json.ParsingException;

public final class ParsingErrors {
    private ParsingErrors() {
    }

    public static boolean isIgnorable(ParsingException e) {
        return e.reason == ParsingExceptionReason.MISSING_VARIABLE;
    }
}
