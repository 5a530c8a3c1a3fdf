/*
 * Holds the two comparisons a list differ uses: whether two entries are the same entry, and
 * whether their contents are equal.
 */
package diff

import com.jalmero.flags_country.ui.fragments.category.ModeItem

/** The mode list's diff tests: the same mode (or the same card), then equal contents. */
object DiffCallbacks {
    /**
     * Two ModeItems match by id even when other fields differ; any other pair falls back to
     * equals.
     */
    @JvmField
    val itemCallback: (Any, Any) -> Boolean = { oldItem, newItem ->
        if (oldItem is ModeItem && newItem is ModeItem) oldItem.id == newItem.id else oldItem == newItem
    }

    @JvmField
    val contentCallback: (Any, Any) -> Boolean = { oldItem, newItem -> oldItem == newItem }
}
