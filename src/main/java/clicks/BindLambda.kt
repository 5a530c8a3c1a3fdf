/*
 * Captures the item at bind time, so a click reports that item to the adapter's onItemClick.
 */
package clicks

import adapters.BaseListAdapter

/** A row's click: the adapter's item action runs for the row's item (kind 1: the menu rows). */
class BindLambda<T : Any>(
    private val kind: Int,
    private val adapter: BaseListAdapter<T, *>,
    private val item: T
) : () -> Unit {
    override fun invoke() {
        adapter.onItemClick(item)
    }
}
