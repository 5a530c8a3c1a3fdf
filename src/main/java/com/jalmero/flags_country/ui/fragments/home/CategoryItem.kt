/*
 * Holds one home-screen category row: its id, titles, icon resource and unlock flag.
 */
package com.jalmero.flags_country.ui.fragments.home

import androidx.annotation.Keep

@Keep
data class CategoryItem(
    val id: CategoryId,
    var title: String,
    var titleWithProgress: String,
    val icon: Int,
    var isUnlocked: Boolean = true
)
