/*
 * Abstract JsonConvertible base whose companion exposes a shared TemplateCompanion and
 * TemplateCreator.DEFAULT.
 */
package app.model

import app.parsing.JsonConvertible
import kotlin.jvm.internal.DefaultConstructorMarker

abstract class TemplateBase(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?) : JsonConvertible {

	companion object {
		@JvmField val COMPANION = TemplateCompanion(null)
		@JvmField val DEFAULT_CONFIG = TemplateCreator.DEFAULT
	}
}
