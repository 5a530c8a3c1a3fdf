/*
 * Declares a class whose only constructor takes and ignores a DefaultConstructorMarker.
 */
package navigation

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticCtorMarkerA(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
