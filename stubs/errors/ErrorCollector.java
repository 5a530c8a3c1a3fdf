// Stands in for DivKit's com.yandex.div.core.view2.errors.ErrorCollector (the errors met while showing one layout); DivKit is not bundled.
package errors;

import java.util.ArrayList;
import java.util.List;

public class ErrorCollector {
    private final List<Throwable> errors = new ArrayList<>();

    /** Keeps the error with the others met so far. */
    public void logError(Throwable e) {
        errors.add(e);
    }
}
