/*
 * Gathers everything one analytics event reports and flattens it into a single parameter map for
 * sending. The payload is fixed at construction, while the eight sections are mutable fields that
 * a reporter may fill in later. copy makes a new event that swaps three sections and carries over
 * the rest along with the extras. getParameters merges the payload and the sections in a fixed
 * order, adds the networks and extras, and returns a new map on each call.
 */
package app.mediation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One analytics event: the payload EventFactory builds, the sections a reporter fills in before
 * sending (each a ParameterSource, null when unset), the networks' status list and a map of
 * extra values.
 */
public final class AnalyticsEvent {
    public final EventPayload payload;
    public ParameterSource sessionInfo;
    public ParameterSource networkInfo;
    public ParameterSource requestInfo;
    public ParameterSource adHeaders;
    public ParameterSource privacyInfo;
    public ParameterSource placementData;
    public ParameterSource pluginInfo;
    public ParameterSource extraData;
    /**
     * Raw list whose entries may be ParameterSource objects or plain values; getParameters handles
     * both kinds.
     */
    public List networks;
    public final HashMap<String, Object> extras = new HashMap<>();

    public AnalyticsEvent(EventPayload payload, ParameterSource sessionInfo, ParameterSource networkInfo, ParameterSource requestInfo, ParameterSource adHeaders, ParameterSource privacyInfo, ParameterSource placementData, ParameterSource pluginInfo, ParameterSource extraData, List networks) {
        this.payload = payload;
        this.sessionInfo = sessionInfo;
        this.networkInfo = networkInfo;
        this.requestInfo = requestInfo;
        this.adHeaders = adHeaders;
        this.privacyInfo = privacyInfo;
        this.placementData = placementData;
        this.pluginInfo = pluginInfo;
        this.extraData = extraData;
        this.networks = networks;
    }

    /**
     * A copy of event with networkInfo, requestInfo and adHeaders replaced. A set bit of mask keeps
     * the event's own value instead: 4 networkInfo, 8 requestInfo, 16 adHeaders (the other bits stand
     * for the sections that are always kept). The extras are copied as well.
     */
    public static AnalyticsEvent copy(AnalyticsEvent event, ParameterSource networkInfo, ParameterSource requestInfo, ParameterSource adHeaders, int mask) {
        // Example: mask 12 (4 + 8) keeps the event's own networkInfo and requestInfo but takes the
        // adHeaders argument, while mask 0 takes all three arguments.
        AnalyticsEvent copy = new AnalyticsEvent(event.payload, event.sessionInfo, (mask & 4) != 0 ? event.networkInfo : networkInfo, (mask & 8) != 0 ? event.requestInfo : requestInfo, (mask & 16) != 0 ? event.adHeaders : adHeaders, event.privacyInfo, event.placementData, event.pluginInfo, event.extraData, event.networks);
        // The extras map is final and created per instance, so it is filled with putAll. The
        // networks list, by contrast, is the same object in both events.
        copy.extras.putAll(event.extras);
        return copy;
    }

    /**
     * All values of the event in one map: the payload's, then each set section's, the networks
     * (each entry's own map where it has one) and the extras under "custom".
     */
    public final Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        // Order matters because a later section's key overwrites an earlier one's. extraData wins
        // over pluginInfo, pluginInfo over placementData, and so on down to the payload.
        ParameterSource[] sections = {payload, sessionInfo, networkInfo, requestInfo, adHeaders, privacyInfo, placementData, pluginInfo, extraData};
        for (ParameterSource section : sections) {
            if (section != null) {
                map.putAll(section.getParameters());
            }
        }
        if (networks != null) {
            List<Object> entries = new ArrayList<>();
            for (Object network : networks) {
                entries.add(network instanceof ParameterSource ? ((ParameterSource) network).getParameters() : network);
            }
            // Written after the sections, so this replaces any "networks" value a section
            // supplied. A null list leaves the key out.
            map.put("networks", entries);
        }
        if (!extras.isEmpty()) {
            // The extras are copied into a new map under "custom", so later changes to extras do
            // not reach a map already returned. An empty extras map adds no "custom" key.
            map.put("custom", new HashMap<>(extras));
        }
        return map;
    }
}
