/*
 * Declares no navigation actions, and its private constructor stops instantiation.
 */
package com.jalmero.flags_country.ui.fragments.category

class CategoryFragmentDirections private constructor() {
  companion object {
  }
}
