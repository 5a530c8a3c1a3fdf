/*
 * Holds one EventStream, created when each holder is constructed.
 */
package app.mediation;

import com.fyber.fairbid.common.lifecycle.EventStream;

public final class EventStreamHolder {
    public final EventStream eventStream = EventStream.create();
}
