/*
 * Parameter provider for one network instance. It keeps the network name and instance id, both
 * required to be non-null, and each getParameters call builds a new two-entry map keyed
 * instance_id and network_name.
 */
package app.mediation;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class NetworkInstanceParams implements ParameterGroupProvider {
    public final String networkName;
    public final String instanceId;

    public NetworkInstanceParams(String networkName, String instanceId) {
        Intrinsics.checkNotNullParameter(networkName, "networkName");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.networkName = networkName;
        this.instanceId = instanceId;
    }

    @Override
    public final Map getParameters() {
        return MapsKt.mapOf(new Pair("instance_id", this.instanceId), new Pair("network_name", this.networkName));
    }
}
