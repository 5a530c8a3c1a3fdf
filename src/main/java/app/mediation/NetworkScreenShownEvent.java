/*
 * Produces an analytics parameter map that carries only the network's name.
 */
package app.mediation;

import java.util.HashMap;
import java.util.Map;

/**
 * The network section of an analytics event when only the network's name is known, such as an
 * adapter that failed to start or a network opened in the test suite.
 */
public final class NetworkScreenShownEvent implements ParameterSource {
    public final String networkName;

    public NetworkScreenShownEvent(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public final Map getParameters() {
        // A new mutable map is built on each call, so callers can add other keys; a null name is
        // stored as null.
        HashMap<String, Object> networkInfo = new HashMap<>();
        networkInfo.put("network_name", this.networkName);
        return networkInfo;
    }
}
