/*
 * Supplies five impression attributes as a map from header-style names to values, through the
 * ParameterSource interface; the fields are set once in the constructor and read each time
 * getParameters builds the map.
 */
package app.mediation;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ImpressionHeaders implements ParameterSource {

    public final String adNetwork;
    public final String adDomain;
    public final String campaignId;
    public final String creativeId;
    public final String session;

    public ImpressionHeaders(String adNetwork, String adDomain, String campaignId, String creativeId, String session) {
        this.adNetwork = adNetwork;
        this.adDomain = adDomain;
        this.campaignId = campaignId;
        this.creativeId = creativeId;
        this.session = session;
    }

    @Override
    public final Map getParameters() {
        // Builds a new map on each call, and a null field is put in as a null value rather than
        // left out.
        return MapsKt.mapOf(new Pair("X-IA-AdNetwork",  this.adNetwork),
                new Pair("X-IA-Adomain", this.adDomain), new Pair("X-IA-Campaign-ID", this.campaignId),
                new Pair("X-IA-Creative-ID",  this.creativeId), new Pair("X-IA-Session", this.session));
    }

}
