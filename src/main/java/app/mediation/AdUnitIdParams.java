/*
 * Exposes an integer ad unit id as a one-entry parameter map.
 */
package app.mediation;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Supplies the ad unit id as an ad parameter.
 */
public final class AdUnitIdParams implements AdEventListener {
    public final int adUnitId;

    public AdUnitIdParams(int adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final Map getParameters() {
        String key = "ad_unit_id";
        Integer value = this.adUnitId;
        // The id is boxed, so adUnitId 42 yields {"ad_unit_id"=42}. A new map is built on each
        // call.
        return MapsKt.mapOf(new Pair(key, value));
    }
}
