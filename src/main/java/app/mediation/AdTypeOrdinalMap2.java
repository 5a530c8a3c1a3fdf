/*
 * Builds a lookup from AdType ordinal to a small switch index: INTERSTITIAL gives 1, REWARDED
 * gives 2, and every other type stays 0.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

public abstract class AdTypeOrdinalMap2 {
    public static final int[] $SwitchMap$com$fyber$fairbid$internal$Constants$AdType;

    static {
        int[] iArr = new int[Constants.AdType.values().length];
        // Each NoSuchFieldError catch lets the table still build when that constant is absent from
        // AdType at run time.
        try {
            iArr[Constants.AdType.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Constants.AdType.REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fyber$fairbid$internal$Constants$AdType = iArr;
    }
}
