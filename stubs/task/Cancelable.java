// Stands in for DivKit's com.yandex.div.core.images.LoadReference (a running load that can be cancelled).
package task;

public interface Cancelable {
    void cancel();
}
