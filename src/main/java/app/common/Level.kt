/*
 * Levels.compare delegates to compareValues, so it returns a negative, zero or positive result by
 * the two values' natural order.
 */
package app.common

/**
 * A value ordered by [value]; a null value comes first.
 */
class Level(@JvmField val value: Comparable<*>?)

object Levels {
    @JvmStatic
    fun compare(a: Level, b: Level): Int? = compareValues(a.value, b.value)
}
