/*
 * A shared callback that does nothing when it is invoked.
 */
package app.mediation

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
