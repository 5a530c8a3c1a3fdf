// Stands in for DivKit's com.yandex.div.json.ParsingErrorLogger (where parse errors go); DivKit is not bundled.
package hf;

public interface ParsingErrorLogger {
}
