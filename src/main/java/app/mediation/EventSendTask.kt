package app.mediation

/**
 * Defers one send through dispatcher.sender; callback may be null.
 */
internal class EventSendTask(private val dispatcher: EventDispatcher, private val event: AnalyticsEvent, private val callback: EventCallback?) : Function0<Unit> {

    override fun invoke() {
        this.dispatcher.sender.send(this.event, this.callback)
    }
}
