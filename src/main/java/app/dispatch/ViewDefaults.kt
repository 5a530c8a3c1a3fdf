/*
 * Declares an empty class whose only constructor ignores its DefaultConstructorMarker argument.
 */
package app.dispatch

import kotlin.jvm.internal.DefaultConstructorMarker

class ViewDefaults(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
