// Stands in for DivKit's com.yandex.div.json.ParsingExceptionReason.
package parsing;

public enum ParsingExceptionReason {
    MISSING_VALUE,
    MISSING_VARIABLE,
    INVALID_VALUE,
    MISSING_TEMPLATE
}
