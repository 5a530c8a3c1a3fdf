/*
 * Holds an offer wall request's ad request id and placement id and returns them, with a fixed
 * placement type of "OFW", as a three-entry parameter map.
 */
package app.mediation;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import java.util.Map;

public final class AdRequestParams implements OfferWallRequestMarker {

    public final String placementId;
    public final String adRequestId;

    public AdRequestParams(String adRequestId, String placementId) {
        this.adRequestId = adRequestId;
        this.placementId = placementId;
    }


    @Override
    public final Map getParameters() {
        return MapsKt.mapOf(new Pair("ad_request_id", this.adRequestId), new Pair("placement_id", this.placementId), new Pair("placement_type", "OFW"));
    }
}
