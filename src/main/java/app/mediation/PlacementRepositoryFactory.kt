/*
 * Builds a fresh PlacementRegistry on every invoke instead of returning a shared one.
 */
package app.mediation

internal object PlacementRepositoryFactory : Function0<PlacementRegistry> {

    override fun invoke(): PlacementRegistry {
        return PlacementRegistry()
    }
}
