/*
 * Used as an observer callback. The changed flag arrives as value, and the other flag is read
 * fresh from preferences, so the rows show both current settings.
 */
package menu

import com.jalmero.flags_country.ui.dialogs.menu.MenuDialog

/**
 * Observer body of the menu sheet: kind 0 gets the ads flag, kind 1 the notifications flag; either
 * rebuilds the rows with the other flag's stored value.
 */
class MenuDialogFunction(private val dialog: MenuDialog, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val preferences = dialog.appPreferenceManager
        when (kind) {
            // The value must be a Boolean; any other type throws ClassCastException.
            0 -> dialog.updateMenuItems(value as Boolean, preferences.isNotificationsEnabled.get())
            else -> dialog.updateMenuItems(preferences.isAdsEnabled.get(), value as Boolean)
        }
        return Unit
    }
}
