/*
 * Switch table over Constants.AdType ordinals: BANNER maps to case 1, INTERSTITIAL to 2 and
 * REWARDED to 3, and every other ad type stays 0.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

public abstract class AdTypeMap {
    public static final int[] $SwitchMap$com$fyber$fairbid$internal$Constants$AdType = new int[Constants.AdType.values().length];

    static {
        // Each write is guarded on its own, so an enum constant missing at run time leaves its
        // slot at 0 and the others still load.
        try {
            $SwitchMap$com$fyber$fairbid$internal$Constants$AdType[Constants.AdType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fyber$fairbid$internal$Constants$AdType[Constants.AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fyber$fairbid$internal$Constants$AdType[Constants.AdType.REWARDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
