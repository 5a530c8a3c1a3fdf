/*
 * One menu row: its id, title string, icon and switch state, which defaults to off.
 */
package com.jalmero.flags_country.ui.dialogs.menu

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
internal data class MenuItem(
    val id: MenuItemId,
    @StringRes val title: Int,
    val icon: Int,
    val isChecked: Boolean = false
)
