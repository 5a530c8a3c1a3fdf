// Stands in for DivKit's com.yandex.div.json.JsonTemplate (a stored layout template); DivKit is not bundled.
package hf;

public interface JsonTemplate {
}
