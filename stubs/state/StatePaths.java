// Stands in for DivKit's DivStatePath.Companion (builds a state path from a top-level state id).
package state;

public final class StatePaths {
    private StatePaths() {
    }

    public static StatePath fromStateId(long stateId) {
        return new StatePath(stateId);
    }
}
