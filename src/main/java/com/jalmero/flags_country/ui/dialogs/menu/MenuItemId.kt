/*
 * The five menu rows; only TurnOnNotifications shows a switch.
 */
package com.jalmero.flags_country.ui.dialogs.menu

import androidx.annotation.Keep

@Keep
internal enum class MenuItemId {
    Home,
    RemoveAds,
    TurnOnNotifications,
    Rate,
    PrivacyPolicy
}
