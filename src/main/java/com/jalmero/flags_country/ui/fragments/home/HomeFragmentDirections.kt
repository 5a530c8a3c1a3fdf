/*
 * Declares no navigation actions: the private constructor and empty companion only give a
 * namespace.
 */
package com.jalmero.flags_country.ui.fragments.home

class HomeFragmentDirections private constructor() {

    companion object
}
