/*
 * Filters test-suite placements by a search query and posts the result through a handler for
 * display.
 */
package app.mediation

import android.os.Handler
import tasks.ShowTask

class PlacementSearchTask(
    val placements: List<TestSuitePlacement>,
    val query: String,
    val listener: ListCallback?,
    val handler: Handler?
) : Runnable {
    override fun run() {
        val query = query
        var placements = placements
        if (query.isNotEmpty()) {
            // Every space-separated term has to match one of the placement's keys
            for (substring in query.split(" ")) {
                placements = placements.filter {
                    listOf(
                        listOf(it.name, it.id.toString(), it.adType.toString()),
                        it.adUnits.map(PlacementKeyMapper).flatten()
                    ).flatten().any { key -> key.contains(substring, ignoreCase = true) }
                }
            }
        }
        // With no handler, the filtered list is dropped.
        handler?.post(ShowTask(24, this, placements))
    }

    companion object {
        val EMPTY_SEARCH = PlacementSearchTask(emptyList(), "", null, null)
    }
}
