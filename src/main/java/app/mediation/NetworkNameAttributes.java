/*
 * Ad event listener whose parameters are a single-entry map holding the network name under the key
 * "network_name".
 */
package app.mediation;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class NetworkNameAttributes implements AdEventListener {
    public final String networkName;

    public NetworkNameAttributes(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public final Map getParameters() {
        return MapsKt.mapOf(new Pair("network_name", this.networkName));
    }
}
