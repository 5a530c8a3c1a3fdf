/*
 * Extends the analytics network parameters with the session id, stored under network_session_id.
 */
package app.mediation;

import java.util.Map;

/**
 * AnalyticsNetworkInfo plus the id of the session the network ran in.
 */
public final class NetworkInfoWithSession extends AnalyticsNetworkInfo {
    public final String sessionId;

    public NetworkInfoWithSession(int adUnitId, String networkName, String instanceId, Integer creativeType, Integer customCreativeId, String sessionId) {
        super(adUnitId, networkName, instanceId, creativeType, customCreativeId);
        this.sessionId = sessionId;
    }

    @Override
    public Map getParameters() {
        // Adds to the map the parent returns, so that map must accept puts; a null sessionId is
        // stored as null.
        Map map = super.getParameters();
        map.put("network_session_id", this.sessionId);
        return map;
    }
}
