/*
 * Deferred task that, when invoked, passes its stored event and optional callback to the
 * dispatcher's sender.
 */
package app.mediation

internal class EventSendTask(private val dispatcher: EventDispatcher, private val event: AnalyticsEvent, private val callback: ResponseDispatcher?) : Function0<Unit> {

    override fun invoke() {
        this.dispatcher.sender.sendEvent(this.event, this.callback)
    }
}
