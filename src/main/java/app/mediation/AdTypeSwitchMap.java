/*
 * Maps Constants.AdType ordinals to case numbers INTERSTITIAL 1, BANNER 2, REWARDED 3, others 0;
 * this order differs from AdTypeOrdinalMap, so each switch must read the table whose numbering it
 * was written against.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

public abstract class AdTypeSwitchMap {
    public static final int[] $SwitchMap$com$fyber$fairbid$internal$Constants$AdType = new int[Constants.AdType.values().length];

    static {
        try {
            $SwitchMap$com$fyber$fairbid$internal$Constants$AdType[Constants.AdType.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fyber$fairbid$internal$Constants$AdType[Constants.AdType.BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fyber$fairbid$internal$Constants$AdType[Constants.AdType.REWARDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
