/*
 * Called with the HomeFragment itself; its fields are set in place.
 */
package com.jalmero.flags_country.ui.fragments.home;

/** Injects HomeFragment's fields; the fragment component implements it. */
public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
