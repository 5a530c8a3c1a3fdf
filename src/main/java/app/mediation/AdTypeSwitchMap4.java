/*
 * Gives each Constants.AdType an int case number so a switch can run on ordinals: BANNER maps to
 * 1, REWARDED to 2, INTERSTITIAL to 3, and any other type stays 0.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

public abstract class AdTypeSwitchMap4 {
    
    public static final int[] $SwitchMap$com$fyber$fairbid$internal$Constants$AdType;

    static {
        int[] map = new int[Constants.AdType.values().length];
        // Each entry has its own catch, so a constant missing from the loaded enum leaves only its
        // own slot at 0.
        try {
            map[Constants.AdType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Constants.AdType.REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Constants.AdType.INTERSTITIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fyber$fairbid$internal$Constants$AdType = map;
    }
}
