/*
 * Maps an ad unit to its searchable keys: its id, then its name.
 */
package app.mediation

val PlacementKeyMapper: (TestSuiteAdUnit) -> List<String> = { adUnit ->
    listOf(adUnit.adUnitId, adUnit.name)
}
