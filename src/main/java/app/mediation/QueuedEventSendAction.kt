/*
 * Takes one event from the dispatcher's queue per invoke. A polled event is logged and enqueued
 * again with false. An empty queue sets the sending flag to true, but only if it is currently
 * false.
 */
package app.mediation

import com.fyber.fairbid.internal.Logger

internal class QueuedEventSendAction(private val dispatcher: EventDispatcher) : Function0<Unit> {

    override fun invoke() {
        val event = this.dispatcher.queue.poll()
        if (event != null) {
			Logger.debug("[QueuingEventSender] The event ${(event as AnalyticsEvent).payload.id} will now be sent")
			this.dispatcher.enqueue(event, false)
        } else {
            this.dispatcher.sending.compareAndSet(false, true)
        }
    }
}
