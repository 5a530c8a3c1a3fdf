/*
 * Two comparison functions exposed as Java fields for a list differ.
 */
package lambdas

import com.jalmero.flags_country.ui.dialogs.menu.MenuItem

/** The menu list's diff tests: the same row is the same id; unchanged contents are equal rows. */
internal object DiffLambdas {
    @JvmField
    val ITEMS_SAME: (MenuItem, MenuItem) -> Boolean = { oldItem, newItem -> oldItem.id == newItem.id }

    /**
     * This test uses MenuItem's own equals, so a changed field redraws a row only if equals looks
     * at that field.
     */
    @JvmField
    val CONTENTS_SAME: (MenuItem, MenuItem) -> Boolean = { oldItem, newItem -> oldItem == newItem }
}
