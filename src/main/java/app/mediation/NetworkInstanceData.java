/*
 * Builds the parameter map for analytics events that identify one network instance.
 */
package app.mediation;

import java.util.HashMap;
import java.util.Map;

/**
 * The extra data of a test-suite event about one network instance: the network's name and the
 * instance id.
 */
public final class NetworkInstanceData implements ParameterSource {
    public final String networkName;
    public final String instanceId;

    public NetworkInstanceData(String networkName, String instanceId) {
        this.networkName = networkName;
        this.instanceId = instanceId;
    }

    @Override
    public final Map getParameters() {
        // A new map is built on every call, so callers may change it without affecting this
        // object; either value may be null.
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("network_name", this.networkName);
        parameters.put("network_instance_id", this.instanceId);
        return parameters;
    }
}
