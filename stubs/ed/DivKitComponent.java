// Stands in for DivKit's com.yandex.div.core.dagger.Div2ViewComponent / DivKitComponent.
package ed;

public interface DivKitComponent {
}
