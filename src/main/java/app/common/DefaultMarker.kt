/*
 * Declares a class with a private constructor and no members.
 */
package app.common

class DefaultMarker private constructor()
