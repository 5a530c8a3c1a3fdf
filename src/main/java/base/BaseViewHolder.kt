/*
 * List row holder that keeps its binding for binding code to use.
 */
package base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row over its data binding; a click anywhere on the row runs the item's action. */
open class BaseViewHolder<B : ViewDataBinding>(@JvmField val binding: B) : RecyclerView.ViewHolder(binding.root) {

    fun setOnItemClick(action: () -> Any?) {
        // Replaces any earlier listener on the row, and the action's result is ignored.
        binding.root.setOnClickListener { action() }
    }
}
