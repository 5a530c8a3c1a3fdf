package app.mediation;

import reports.KeyValuePair;
import util.MapBuilderKt;

import app.divutil.DivUtilsKt;

import java.util.Map;

public final class NetworkInstanceParams implements AdParamsSource {
    public final String networkName;
    public final String instanceId;

    public NetworkInstanceParams(String networkName, String instanceId) {
        DivUtilsKt.checkNotNullParameter(networkName, "networkName");
        DivUtilsKt.checkNotNullParameter(instanceId, "instanceId");
        this.networkName = networkName;
        this.instanceId = instanceId;
    }

    @Override
    public final Map getParameters() {
        // For example, instance "7" on network "n" gives {instance_id=7, network_name=n}. Both
        // values are non-null.
        return MapBuilderKt.mapOf(new KeyValuePair("instance_id", this.instanceId), new KeyValuePair("network_name", this.networkName));
    }
}
