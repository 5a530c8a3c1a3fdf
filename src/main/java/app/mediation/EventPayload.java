/*
 * Builds the base parameter map of an analytics event. Subclasses extend it by calling
 * super.getParameters() and adding their own keys.
 */
package app.mediation;

import java.util.HashMap;
import java.util.Map;

/**
 * The head of an analytics event: which event it is (its type's code), its category value and when
 * it was built. Subclasses add the ids of the module that built it.
 */
public class EventPayload implements ParameterSource {
    public final int id;
    public final long timestamp;
    public final int value;

    public EventPayload(int id, long timestamp, int value) {
        this.id = id;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public Map getParameters() {
        // A fresh mutable map is built on every call, so a subclass can add entries without
        // affecting a map another caller already holds.
        Map<String, Object> map = new HashMap<>();
        map.put("event_id", Integer.valueOf(this.id));
        map.put("event_category", Integer.valueOf(this.value));
        map.put("event_timestamp", Long.valueOf(this.timestamp));
        return map;
    }
}
