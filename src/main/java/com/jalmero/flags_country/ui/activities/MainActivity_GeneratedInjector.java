/*
 * Takes the live MainActivity and returns nothing; its fields are filled in place.
 */
package com.jalmero.flags_country.ui.activities;

/** Injects MainActivity's fields; the activity component implements it. */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
