// Stands in for DivKit's com.yandex.div.internal.parser.ValueValidator (checks one parsed value).
package validation;

public interface ValueRule {
    boolean test(Object value);
}
