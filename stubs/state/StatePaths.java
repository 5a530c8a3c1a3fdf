// Stands in for DivKit's DivStatePath.Companion (builds a state path from a top-level state id).
package state;

import binding.BindingContext;

public final class StatePaths {
    private StatePaths() {
    }

    public static BindingContext fromStateId(long stateId) {
        return new BindingContext(stateId);
    }
}
