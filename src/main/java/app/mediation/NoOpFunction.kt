/*
 * A shared zero-argument callback whose invocation does nothing and returns Unit.
 */
package app.mediation

object NoOpFunction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
