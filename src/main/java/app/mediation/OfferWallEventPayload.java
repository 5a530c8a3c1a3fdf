/*
 * Adds Offer Wall tracking fields to the parameter map of the base event payload.
 */
package app.mediation;

import java.util.Map;

/**
 * The head of an Offer Wall analytics event: the event's id, category and time, with when the Offer
 * Wall last tracked, its tracking id, the device key and its session id.
 */
public final class OfferWallEventPayload extends EventPayload {
    public final long lastTrackingTime;
    public final String trackingId;
    public final String deviceKey;
    public final String sessionId;

    public OfferWallEventPayload(int id, long timestamp, int value, long lastTrackingTime, String trackingId, String deviceKey, String sessionId) {
        // id, timestamp and value go to EventPayload, which supplies the base parameters that
        // getParameters extends.
        super(id, timestamp, value);
        this.lastTrackingTime = lastTrackingTime;
        this.trackingId = trackingId;
        this.deviceKey = deviceKey;
        this.sessionId = sessionId;
    }

    @Override
    public Map getParameters() {
        Map map = super.getParameters();
        // Writes into the map the parent built, so that map must accept puts; lastTrackingTime is
        // boxed to a Long, and the three strings may be null.
        map.put("last_tracking_time", this.lastTrackingTime);
        map.put("tracking_id", this.trackingId);
        map.put("device_key", this.deviceKey);
        map.put("session_id", this.sessionId);
        return map;
    }
}
