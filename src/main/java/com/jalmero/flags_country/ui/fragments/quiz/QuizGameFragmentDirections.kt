/*
 * Declares no navigation actions: the private constructor and empty companion expose nothing to
 * call.
 */
package com.jalmero.flags_country.ui.fragments.quiz

class QuizGameFragmentDirections private constructor() {
	companion object
}
