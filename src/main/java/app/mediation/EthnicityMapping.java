package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.Ethnicity;

import java.util.Map;

import model.EthnicityKey;
import reports.KeyValuePair;
import util.MapBuilderKt;

public abstract class EthnicityMapping {
    /**
     * Several keys map to OTHER, so the mapping cannot be reversed. A key missing from the map
     * yields null from get().
     */
    public static final Map ethnicityMap = MapBuilderKt.mapOf(
            new KeyValuePair(EthnicityKey.asian, Ethnicity.ASIAN),
            new KeyValuePair(EthnicityKey.black, Ethnicity.BLACK),
            new KeyValuePair(EthnicityKey.hispanic, Ethnicity.HISPANIC),
            new KeyValuePair(EthnicityKey.indian, Ethnicity.OTHER),
            new KeyValuePair(EthnicityKey.middle_eastern, Ethnicity.OTHER),
            new KeyValuePair(EthnicityKey.native_american, Ethnicity.OTHER),
            new KeyValuePair(EthnicityKey.pacific_islander, Ethnicity.OTHER),
            new KeyValuePair(EthnicityKey.white, Ethnicity.WHITE),
            new KeyValuePair(EthnicityKey.other, Ethnicity.OTHER)
    );
}
