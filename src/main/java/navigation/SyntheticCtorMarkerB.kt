/*
 * Holds no state; its constructor accepts a nullable DefaultConstructorMarker and ignores it.
 */
package navigation

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticCtorMarkerB(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
