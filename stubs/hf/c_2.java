// Stands in for DivKit's com.yandex.div.json.ParsingEnvironment (what a layout is parsed with); DivKit is not bundled.
package hf;

public interface c_2 {
    /** The logger parse errors go to. */
    d_2 a();
}
