/*
 * Builds a table from each AdType ordinal to a small case number (interstitial 1, rewarded 2,
 * banner 3) so that switches can branch on AdType; any other constant maps to 0.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

public abstract class AdTypeOrdinalMap3 {
    public static final int[] $SwitchMap$com$fyber$fairbid$internal$Constants$AdType;

    static {
        // The array is sized to every constant, so no ordinal can fall outside it.
        int[] iArr = new int[Constants.AdType.values().length];
        // Each entry is guarded in case the enum constant is missing at runtime.
        try {
            iArr[Constants.AdType.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Constants.AdType.REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Constants.AdType.BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fyber$fairbid$internal$Constants$AdType = iArr;
    }
}
