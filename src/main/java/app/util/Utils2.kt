/*
 * Declares a class whose private constructor blocks instantiation from outside it.
 */
package app.util

class Utils2 private constructor()
