package app.mediation;

public final class InstanceProvider {
    /**
     * Synchronized per provider instance. It returns the value of PlacementRegistry.lazyExecutor, cast
     * to the registry type.
     */
    public final synchronized PlacementRegistry getInstance() {
        return (PlacementRegistry) PlacementRegistry.lazyExecutor.getValue();
    }
}
