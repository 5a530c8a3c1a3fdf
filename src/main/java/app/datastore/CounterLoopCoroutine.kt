/*
 * Drains a message actor's queue on the actor's own scope, stopping early if that scope is
 * cancelled.
 */
package app.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Consumes queued messages until the pending-message counter drops to zero.
class CounterLoopCoroutine(val actor: MessageActor) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IllegalStateException unless a message is already counted, so the loop never
        // starts from zero.
        check(actor.remainingMessages.get() > 0)
        do {
            actor.scope.coroutineContext.ensureActive()
            actor.consumeMessage(actor.messageQueue.receive())
        } while (actor.remainingMessages.decrementAndGet() != 0)
    }
}
