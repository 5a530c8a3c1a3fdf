/*
 * Builds a lookup table from each AdType ordinal to a small case number, so a switch on AdType can
 * use the array: INTERSTITIAL gives 1, REWARDED 2, BANNER 3, and every other constant keeps 0.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

public abstract class AdTypeMapping2 {
    // Maps AdType ordinals to switch case indices
    public static final int[] $SwitchMap$com$fyber$fairbid$internal$Constants$AdType;

    static {
        int[] cases = new int[Constants.AdType.values().length];
        try {
            // Each store has its own try block, so a constant missing at run time
            // (NoSuchFieldError) leaves only its own slot at 0 and the other entries still fill.
            cases[Constants.AdType.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Constants.AdType.REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Constants.AdType.BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fyber$fairbid$internal$Constants$AdType = cases;
    }
}
