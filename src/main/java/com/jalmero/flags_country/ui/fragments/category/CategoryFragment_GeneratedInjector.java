/*
 * Receives the CategoryFragment instance; injection writes to its fields and returns nothing.
 */
package com.jalmero.flags_country.ui.fragments.category;

/** Injects CategoryFragment's fields; the fragment component implements it. */
public interface CategoryFragment_GeneratedInjector {
    void injectCategoryFragment(CategoryFragment categoryFragment);
}
