/*
 * A singleton exposed to Java as a static field; each message becomes a Timber debug line.
 */
package logging

import timber.log.Timber

/** The app's debug log, written through Timber. */
object AppLogger {
    @JvmField
    val instance = this

    fun log(message: String) {
        Timber.d(message)
    }
}
