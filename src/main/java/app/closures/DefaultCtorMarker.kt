/*
 * Holds no state; its constructor takes a nullable DefaultConstructorMarker, never stores it, and
 * accepts null.
 */
package app.closures

class DefaultCtorMarker(@Suppress("UNUSED_PARAMETER") marker: kotlin.jvm.internal.DefaultConstructorMarker?)
