/*
 * Switch table over Constants.AdType ordinals that knows only INTERSTITIAL (1) and REWARDED (2);
 * any other ad type reads as 0.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

public abstract class AdTypeSubsetMap {
    public static final int[] $SwitchMap$com$fyber$fairbid$internal$Constants$AdType;

    static {
        int[] switchMap = new int[Constants.AdType.values().length];
        try {
            switchMap[Constants.AdType.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Constants.AdType.REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fyber$fairbid$internal$Constants$AdType = switchMap;
    }

}
