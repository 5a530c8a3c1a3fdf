/*
 * Exposes one static formatter for Java code.
 */
package duration

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Java callers cannot reach kotlin.time.Duration's own toString (Duration is a value class), so
 * this renders an amount in the given unit the way Duration.toString does, e.g. "1m 5.432s".
 */
object DurationText {
    /**
     * For example, format(90, DurationUnit.SECONDS) returns "1m 30s".
     */
    @JvmStatic
    fun format(value: Long, unit: DurationUnit): String = value.toDuration(unit).toString()
}
