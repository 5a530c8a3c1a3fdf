/*
 * Supplies the network part of an analytics event as a map with five snake_case keys.
 */
package app.mediation;

import java.util.HashMap;
import java.util.Map;

/**
 * The network section of an analytics event: ad unit, network name, instance id and the two
 * optional creative values (null ones are sent as null).
 */
public class AnalyticsNetworkInfo implements AdEventListener {
    public final int adUnitId;
    public final String networkName;
    public final String instanceId;
    public final Integer creativeType;
    public final Integer customCreativeId;

    public AnalyticsNetworkInfo(int adUnitId, String networkName, String instanceId, Integer creativeType, Integer customCreativeId) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.instanceId = instanceId;
        this.creativeType = creativeType;
        this.customCreativeId = customCreativeId;
    }

    @Override
    public Map getParameters() {
        // Each call builds a new map that always holds all five keys, with adUnitId boxed. A
        // caller can change the returned map without affecting this object.
        Map<String, Object> map = new HashMap<>();
        map.put("ad_unit_id", Integer.valueOf(this.adUnitId));
        map.put("network_name", this.networkName);
        map.put("network_instance_id", this.instanceId);
        map.put("creative_type", this.creativeType);
        map.put("custom_creative_id", this.customCreativeId);
        return map;
    }
}
