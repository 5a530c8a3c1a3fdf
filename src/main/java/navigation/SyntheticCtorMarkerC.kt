/*
 * An empty class built only from an unused, nullable DefaultConstructorMarker argument.
 */
package navigation

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticCtorMarkerC(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
