package app.mediation;

/**
 * An enumeration for tracking events' names
 */
public enum TrackingEvent {
    CLICK("click"),
    IMPRESSION("impression");

    /**
     * Lowercase string value of the event, e.g. CLICK gives "click".
     */
    public final String eventName;

    TrackingEvent(String eventName) {
        this.eventName = eventName;
    }
}
