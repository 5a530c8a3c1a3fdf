/*
 * Maps the app's ethnicity keys to the ad SDK's Ethnicity values.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.Ethnicity;

import java.util.Map;

import model.EthnicityKey;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class EthnicityMapping {
    /**
     * Nine keys map to four SDK values: asian, black, hispanic and white map one to one, while
     * indian, middle_eastern, native_american, pacific_islander and other all collapse to OTHER.
     * The map is raw-typed, and a key not listed gives null from get.
     */
    public static final Map ethnicityMap = MapsKt.mapOf(
            new Pair(EthnicityKey.asian, Ethnicity.ASIAN),
            new Pair(EthnicityKey.black, Ethnicity.BLACK),
            new Pair(EthnicityKey.hispanic, Ethnicity.HISPANIC),
            new Pair(EthnicityKey.indian, Ethnicity.OTHER),
            new Pair(EthnicityKey.middle_eastern, Ethnicity.OTHER),
            new Pair(EthnicityKey.native_american, Ethnicity.OTHER),
            new Pair(EthnicityKey.pacific_islander, Ethnicity.OTHER),
            new Pair(EthnicityKey.white, Ethnicity.WHITE),
            new Pair(EthnicityKey.other, Ethnicity.OTHER)
    );
}
