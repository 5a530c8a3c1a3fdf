/*
 * Builds a switch lookup table indexed by Ethnicity ordinal.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.Ethnicity;

public abstract class EthnicityOrdinalMap {
    // Maps Ethnicity ordinals to switch case indices.
    public static final int[] $SwitchMap$com$fyber$fairbid$ads$offerwall$user$Ethnicity;

    static {
        // Every slot starts at 0 and only OTHER is set to 1. If OTHER is missing at runtime, the
        // NoSuchFieldError is swallowed and its slot stays 0.
        int[] ordinals = new int[Ethnicity.values().length];
        try {
            ordinals[Ethnicity.OTHER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fyber$fairbid$ads$offerwall$user$Ethnicity = ordinals;
    }
}
