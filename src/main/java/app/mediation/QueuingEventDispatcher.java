/*
 * Filters analytics events against a remote configuration and queues the allowed ones in the
 * dispatcher's bounded queue. An atomic flag decides which caller may take an event off the queue
 * and hand it to the dispatcher.
 */
package app.mediation;

import com.fyber.fairbid.internal.Logger;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueuingEventDispatcher {

    public final ExpirableAdapter analyticsEventConfiguration;

    public final EventDispatcher queuingEventSender;

    public QueuingEventDispatcher(EventDispatcher queuingEventSender, ExpirableAdapter analyticsEventConfiguration) {
        this.queuingEventSender = queuingEventSender;
        this.analyticsEventConfiguration = analyticsEventConfiguration;
    }

    public final void enqueueEvent(AnalyticsEvent event, boolean z) {
        boolean booleanValue;
        EventPayload eventType = event.payload;
        int eventId = eventType.id;
        ExpirableAdapter expirableAdapter = this.analyticsEventConfiguration;
        // Both "enabled" and the event's own id key must be true, and a missing key counts as
        // true. For example, an event with id 1203 is dropped when the config holds "1203": false,
        // even if "enabled" is true.
        if (expirableAdapter.get$fairbid_sdk_release("enabled", Boolean.TRUE).booleanValue() && expirableAdapter.get$fairbid_sdk_release(String.valueOf(eventId), Boolean.TRUE).booleanValue()) {
            booleanValue = true;
        } else {
            booleanValue = false;
        }
        if (booleanValue) {
            EventDispatcher eventDispatcher = this.queuingEventSender;
            ArrayBlockingQueue arrayBlockingQueue = eventDispatcher.queue;
            if (arrayBlockingQueue.offer(event)) {
                Logger.debug("[QueuingEventSender] The event " + eventType.id + " has been queued successfully");
                AtomicBoolean atomicBoolean = eventDispatcher.sending;
                // A true flag means the dispatcher is free. This caller claims it by setting it to
                // false, while other callers leave their events in the queue.
                boolean acquired = atomicBoolean.compareAndSet(true, false);
                if (acquired) {
                    // poll takes the oldest queued event, which may not be the one just offered.
                    AnalyticsEvent analyticsEvent = (AnalyticsEvent) arrayBlockingQueue.poll();
                    if (analyticsEvent == null) {
                        // With nothing to send, the flag goes back to true so a later call can
                        // claim it.
                        atomicBoolean.compareAndSet(false, true);
                        return;
                    } else {
                        Logger.debug("[QueuingEventSender] The event " + analyticsEvent.payload.id + " will now be sent");
                        eventDispatcher.enqueue(analyticsEvent, z);
                        return;
                    }
                }
                return;
            }
            // offer fails only when the queue is full, and the event is then lost.
            Logger.debug("[QueuingEventSender] Discarding event " + eventType.id + " - the queue has reached its maximum size of 10000");
            return;
        }
        Logger.format("Event %d is not being sent - disabled by remote configuration.", eventId);
    }
}
