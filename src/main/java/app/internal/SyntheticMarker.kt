/*
 * Declares a class with a private constructor and no members.
 */
package app.internal

class SyntheticMarker private constructor()
