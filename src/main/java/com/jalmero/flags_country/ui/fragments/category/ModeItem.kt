/*
 * Holds one list entry for a game mode: which mode it is, its title and icon, progress, record,
 * completion and lock state.
 */
package com.jalmero.flags_country.ui.fragments.category

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class ModeItem(
    val id: CategoryMode,
    @StringRes val title: Int,
    val icon: Int,
    var progress: Int = 0,
    var record: Int = 0,
    var isCompleted: Boolean = false,
    var isUnlocked: Boolean = true
)
