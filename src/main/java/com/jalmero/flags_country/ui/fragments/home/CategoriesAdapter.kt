/*
 * Shows category cards in a recycler list. Each CategoryItem is drawn into a freshly inflated
 * ImageCardBaseBinding card. Locked items are dimmed and show the right icon. A tap passes the
 * bound item to the callback given by the owning screen. The base adapter gets two diff checks:
 * rows with the same id are the same row, and a row is redrawn when its progress title or unlock
 * flag changes.
 */
package com.jalmero.flags_country.ui.fragments.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import adapters.BaseListAdapter

import app.binding.ImageCardBaseBinding

class CategoriesAdapter(
    private val onCategoryClick: (CategoryItem) -> Unit
) : BaseListAdapter<CategoryItem, CategoryItemViewHolder>(
    null,
    { oldItem, newItem -> oldItem.id == newItem.id },
    { oldItem, newItem ->
        oldItem.id == newItem.id &&
                oldItem.titleWithProgress == newItem.titleWithProgress &&
                oldItem.isUnlocked == newItem.isUnlocked
    }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryItemViewHolder {
        val binding = ImageCardBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CategoryItemViewHolder,
        position: Int
    ) {
        // The !! assumes the list never holds null at a bound position; a null there throws here.
        val item = getItem(position)!!
        holder.binding.leftIcon.setImageResource(item.icon)
        holder.binding.label.text = item.titleWithProgress
        if (item.isUnlocked) {
            holder.binding.label.alpha = 1f
            holder.binding.rightIcon.visibility = View.GONE
        } else {
            holder.binding.label.alpha = 0.5f
            holder.binding.rightIcon.visibility = View.VISIBLE
        }
        // The listener is set again on every bind, so a recycled holder always reports the item it
        // now shows.
        holder.setOnItemClick { onCategoryClick(item) }
    }
}
