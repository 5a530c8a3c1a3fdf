/*
 * Extends the base event map with three identity keys. getParameters() takes the parent's fresh
 * map and adds them, so the result holds six keys.
 */
package app.mediation;

import java.util.Map;

/**
 * The head of a FairBid analytics event: the event's id, category and time, with FairBid's tracking
 * id, the device key and the user session it was built in.
 */
public final class FairBidEventPayload extends EventPayload {
    public final TrackingMarker dataHolder;
    public final String trackingId;
    public final String deviceKey;
    public final String sessionId;

    public FairBidEventPayload(int id, long timestamp, int value, TrackingMarker dataHolder, String trackingId, String deviceKey, String sessionId) {
        super(id, timestamp, value);
        this.dataHolder = dataHolder;
        this.trackingId = trackingId;
        this.deviceKey = deviceKey;
        this.sessionId = sessionId;
    }

    @Override
    public Map getParameters() {
        Map map = super.getParameters();
        // Null ids are still put, so these keys are always present, possibly with null values.
        map.put("tracking_id", this.trackingId);
        map.put("device_key", this.deviceKey);
        map.put("session_id", this.sessionId);
        return map;
    }
}
