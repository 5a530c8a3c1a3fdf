/*
 * Adds the array helper that WinDialog uses to list candidate next modes.
 */
@file:JvmName("CategoryModeKt")

package com.jalmero.flags_country.ui.fragments.category

// Returns all modes except the last three, keeping their order.
fun Array<out CategoryMode>.takeLast(): List<CategoryMode> {
    val count = size - 3
    // Arrays with fewer than three elements fail here with IllegalArgumentException.
    require(count >= 0) { "Requested element count $count is less than zero." }
    return when {
        count == 0 -> listOf()
        count >= size -> this.toList()
        count == 1 -> listOf(this[0])
        else -> {
            // For the ten CategoryMode values, count is 7, so indices 0 to 6 are copied.
            val list = ArrayList<CategoryMode>(count)
            for (index in 0 until count) {
                list.add(this[index])
            }
            list
        }
    }
}
