// Stands in for DivKit's com.yandex.div.core.state.DivStatePath (the path of states a view is bound under).
package state;

public final class StatePath {
    public final long topLevelStateId;

    public StatePath(long topLevelStateId) {
        this.topLevelStateId = topLevelStateId;
    }

    @Override
    public String toString() {
        return String.valueOf(topLevelStateId);
    }
}
