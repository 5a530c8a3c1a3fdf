/*
 * Forwards filtered search results unchanged to the placements list fragment's onResult.
 */
package app.mediation

class ListFilteredListener(val target: PlacementsListFragment) : ListCallback {

    override fun onResult(results: List<*>) {
        target.onResult(results)
    }
}
