package app.mediation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One analytics event: the payload EventFactory builds, the sections a reporter fills in before
 * sending (each a ParametersProvider2, null when unset), the networks' status list and a map of
 * extra values.
 */
public final class AnalyticsEvent {
    public final EventPayload payload;
    public ParametersProvider2 sessionInfo;
    public ParametersProvider2 networkInfo;
    public ParametersProvider2 requestInfo;
    public ParametersProvider2 adHeaders;
    public ParametersProvider2 privacyInfo;
    public ParametersProvider2 placementData;
    public ParametersProvider2 pluginInfo;
    public ParametersProvider2 extraData;
    public List networks;
    public final HashMap<String, Object> extras = new HashMap<>();

    public AnalyticsEvent(EventPayload payload, ParametersProvider2 sessionInfo, ParametersProvider2 networkInfo, ParametersProvider2 requestInfo, ParametersProvider2 adHeaders, ParametersProvider2 privacyInfo, ParametersProvider2 placementData, ParametersProvider2 pluginInfo, ParametersProvider2 extraData, List networks) {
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
    public static AnalyticsEvent copy(AnalyticsEvent event, ParametersProvider2 networkInfo, ParametersProvider2 requestInfo, ParametersProvider2 adHeaders, int mask) {
        AnalyticsEvent copy = new AnalyticsEvent(event.payload, event.sessionInfo, (mask & 4) != 0 ? event.networkInfo : networkInfo, (mask & 8) != 0 ? event.requestInfo : requestInfo, (mask & 16) != 0 ? event.adHeaders : adHeaders, event.privacyInfo, event.placementData, event.pluginInfo, event.extraData, event.networks);
        copy.extras.putAll(event.extras);
        return copy;
    }

    /**
     * All values of the event in one map: the payload's, then each set section's, the networks
     * (each entry's own map where it has one) and the extras under "custom".
     */
    public final Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        ParametersProvider2[] sections = {payload, sessionInfo, networkInfo, requestInfo, adHeaders, privacyInfo, placementData, pluginInfo, extraData};
        for (ParametersProvider2 section : sections) {
            if (section != null) {
                map.putAll(section.getParameters());
            }
        }
        if (networks != null) {
            List<Object> entries = new ArrayList<>();
            for (Object network : networks) {
                entries.add(network instanceof ParametersProvider2 ? ((ParametersProvider2) network).getParameters() : network);
            }
            map.put("networks", entries);
        }
        if (!extras.isEmpty()) {
            map.put("custom", new HashMap<>(extras));
        }
        return map;
    }
}
