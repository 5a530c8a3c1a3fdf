/*
 * Given the WinDialog instance, it sets fields and returns nothing.
 */
package com.jalmero.flags_country.ui.dialogs.win;

/** Injects WinDialog's fields; the fragment component implements it. */
public interface WinDialog_GeneratedInjector {
    void injectWinDialog(WinDialog winDialog);
}
