/*
 * Read-only lookup from profile orientation keys to SexualOrientation values, built once when the
 * class loads.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.SexualOrientation;

import java.util.Map;

import kotlin.Pair;
import userprofile.OrientationKey;
import kotlin.collections.MapsKt;

public abstract class OrientationMappings {
    public static final Map orientationMap;

    static {
        Pair[] pairs = new Pair[4];

        pairs[0] = new Pair(OrientationKey.straight, SexualOrientation.HETEROSEXUAL);
        pairs[1] = new Pair(OrientationKey.bisexual, SexualOrientation.BISEXUAL);
        pairs[2] = new Pair(OrientationKey.gay, SexualOrientation.HOMOSEXUAL);
        pairs[3] = new Pair(OrientationKey.unknown, SexualOrientation.OTHER);
        // Holds exactly four entries; looking up any key outside them returns null from Map.get.
        orientationMap = MapsKt.mapOf(pairs);
    }
}
