// Stands in for DivKit's com.yandex.div.core.dagger.Div2Component.
package ed;

public interface Div2Component {
}
