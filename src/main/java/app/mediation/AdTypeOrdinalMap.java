/*
 * Maps each Constants.AdType ordinal to a case number: INTERSTITIAL 1, REWARDED 2, BANNER 3, any
 * other type 0.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

public abstract class AdTypeOrdinalMap {
    public static final int[] $SwitchMap$com$fyber$fairbid$internal$Constants$AdType;

    static {
        int[] iArr = new int[Constants.AdType.values().length];
        // Each NoSuchFieldError is swallowed so a constant absent at runtime is skipped instead of
        // failing class initialisation.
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
