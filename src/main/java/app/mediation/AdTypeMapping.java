package app.mediation;

import com.fyber.fairbid.internal.Constants;

public abstract class AdTypeMapping {
    // Maps each ad type's ordinal to the case index used in switches over ad types.
    public static final int[] $SwitchMap$com$fyber$fairbid$internal$Constants$AdType;

    static {
        // Types that are not listed stay 0. Each try ignores a constant that is absent from AdType
        // at runtime.
        int[] is = new int[Constants.AdType.values().length];
        try {
            is[Constants.AdType.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Constants.AdType.REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Constants.AdType.BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fyber$fairbid$internal$Constants$AdType = is;
    }
}
