// Stands in for DivKit's com.yandex.div.internal.parser.ListValidator (checks a parsed list).
package validation;

import java.util.List;

public interface ListRule {
    boolean isValid(List list);
}
