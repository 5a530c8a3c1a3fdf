/*
 * Lets subclasses build a RecyclerView ListAdapter from two plain functions instead of writing a
 * DiffUtil.ItemCallback: the callback handed to ListAdapter forwards both comparisons to them, and
 * the click action is kept for view holders to call.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A ListAdapter whose rows are compared with the two given tests (same item, same contents); the
 * item click action, when given, is onItemClick.
 */
abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    onItemClick: ((T) -> Any?)?,
    itemsSame: (T, T) -> Boolean,
    contentsSame: (T, T) -> Boolean
) : ListAdapter<T, VH>(object : DiffUtil.ItemCallback<T>() {
    /**
     * Decides whether two rows are the same item; when false, DiffUtil treats them as a removal
     * plus an insertion.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = itemsSame(oldItem, newItem)

    /**
     * DiffUtil asks this only for pairs that itemsSame matched; false makes that row rebind.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = contentsSame(oldItem, newItem)
}) {
    // A null action becomes a no-op lambda, so callers can invoke it without a null check.
    @JvmField
    val onItemClick: (T) -> Any? = onItemClick ?: {}

    // Widened to public so code outside the adapter can read a row by its position.
    public override fun getItem(position: Int): T = super.getItem(position)
}
