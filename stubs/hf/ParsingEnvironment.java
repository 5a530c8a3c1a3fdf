// Stands in for DivKit's com.yandex.div.json.ParsingEnvironment (what a layout is parsed with); DivKit is not bundled.
package hf;

public interface ParsingEnvironment {
    /** The logger parse errors go to. */
    ParsingErrorLogger a();
}
