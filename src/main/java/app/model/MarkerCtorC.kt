/*
 * Declares an empty class whose only constructor ignores its nullable DefaultConstructorMarker.
 */
package app.model

import kotlin.jvm.internal.DefaultConstructorMarker

public class MarkerCtorC(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
