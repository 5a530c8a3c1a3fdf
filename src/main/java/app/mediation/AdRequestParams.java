package app.mediation;

import util.MapBuilderKt;
import reports.KeyValuePair;

import java.util.Map;

public final class AdRequestParams implements CachedAdMarker2 {

    public final String placementId;
    public final String adRequestId;

    /**
     * adRequestId comes first in the constructor, the reverse of the field order.
     */
    public AdRequestParams(String adRequestId, String placementId) {
        this.adRequestId = adRequestId;
        this.placementId = placementId;
    }


    @Override
    public final Map toMap() {
        // placement_type is always "OFW", whatever the placement.
        return MapBuilderKt.mapOf(new KeyValuePair("ad_request_id", this.adRequestId), new KeyValuePair("placement_id", this.placementId), new KeyValuePair("placement_type", "OFW"));
    }
}
