/*
 * Builds a lookup table from ad type ordinals to case numbers: interstitial maps to 1, rewarded to
 * 2, and every other type stays 0 by array default.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

/**
 * Lookup table from {@link Constants.AdType} ordinals to switch case indices.
 */
public abstract class AdTypeMap2 {
    public static final int[] $SwitchMap$com$fyber$fairbid$internal$Constants$AdType;

    static {
        int[] map = new int[Constants.AdType.values().length];
        // A missing enum constant raises NoSuchFieldError, which is caught so that its slot simply
        // stays 0.
        try {
            map[Constants.AdType.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Constants.AdType.REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$fyber$fairbid$internal$Constants$AdType = map;
    }
}
