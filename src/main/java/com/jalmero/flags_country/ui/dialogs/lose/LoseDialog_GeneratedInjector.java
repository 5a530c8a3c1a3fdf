/*
 * Takes the LoseDialog itself and fills its fields in place.
 */
package com.jalmero.flags_country.ui.dialogs.lose;

/** Injects LoseDialog's fields; the fragment component implements it. */
public interface LoseDialog_GeneratedInjector {
    void injectLoseDialog(LoseDialog loseDialog);
}
