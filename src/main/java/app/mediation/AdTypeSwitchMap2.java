/*
 * Builds a table once, at class load, from Constants.AdType ordinals to case numbers: INTERSTITIAL
 * 1, REWARDED 2, BANNER 3, and any other type 0.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

// Maps each ad type's ordinal to the case index used by switches over Constants.AdType.
public abstract class AdTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$fyber$fairbid$internal$Constants$AdType;

    static {
        int[] map = new int[Constants.AdType.values().length];
        // Each entry has its own try, so a constant that is missing at run time only leaves its
        // slot at 0 and does not stop the class from loading.
        try {
            map[Constants.AdType.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Constants.AdType.REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Constants.AdType.BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fyber$fairbid$internal$Constants$AdType = map;
    }

    public AdTypeSwitchMap2() {
    }
}
