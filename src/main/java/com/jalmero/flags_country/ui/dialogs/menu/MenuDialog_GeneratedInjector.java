/*
 * Receives the MenuDialog instance; injection works on it in place.
 */
package com.jalmero.flags_country.ui.dialogs.menu;

/** Injects MenuDialog's fields; the fragment component implements it. */
public interface MenuDialog_GeneratedInjector {
    void injectMenuDialog(MenuDialog menuDialog);
}
