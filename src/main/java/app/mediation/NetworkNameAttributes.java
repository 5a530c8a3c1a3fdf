package app.mediation;

import java.util.Map;

import reports.KeyValuePair;
import util.MapFactory;

public final class NetworkNameAttributes implements AdEventListener {
    public final String networkName;

    public NetworkNameAttributes(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public final Map getParameters() {
        return MapFactory.mapOf(new KeyValuePair("network_name", this.networkName));
    }
}
