package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.SexualOrientation;

import java.util.Map;

import reports.KeyValuePair;
import userprofile.OrientationKey;
import util.MapBuilderKt;

/**
 * Maps profile orientation keys to offerwall SexualOrientation values. OrientationKey.unknown maps
 * to OTHER; any key outside these four has no entry.
 */
public abstract class OrientationMappings {
    public static final Map orientationMap;

    static {
        // The array size must match the number of pairs below; adding a mapping means growing it.
        KeyValuePair[] pairs = new KeyValuePair[4];

        pairs[0] = new KeyValuePair(OrientationKey.straight, SexualOrientation.HETEROSEXUAL);
        pairs[1] = new KeyValuePair(OrientationKey.bisexual, SexualOrientation.BISEXUAL);
        pairs[2] = new KeyValuePair(OrientationKey.gay, SexualOrientation.HOMOSEXUAL);
        pairs[3] = new KeyValuePair(OrientationKey.unknown, SexualOrientation.OTHER);
        orientationMap = MapBuilderKt.mapOf(pairs);
    }
}
