// Stands in for DivKit's com.yandex.div.core.state.DivStatePath (the path of states a view is bound under).
package binding;

public final class BindingContext {
    public final long topLevelStateId;

    public BindingContext(long topLevelStateId) {
        this.topLevelStateId = topLevelStateId;
    }

    @Override
    public String toString() {
        return String.valueOf(topLevelStateId);
    }
}
