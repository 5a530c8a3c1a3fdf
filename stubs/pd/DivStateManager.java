// Stands in for DivKit's com.yandex.div.core.state.DivStateManager.
package pd;

public final class DivStateManager {
}
