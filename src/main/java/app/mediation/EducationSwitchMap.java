/*
 * Maps Education ordinals to small case numbers: OTHER gets 1 and every other constant stays 0.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.Education;

public abstract class EducationSwitchMap {
    public static final int[] $SwitchMap$com$fyber$fairbid$ads$offerwall$user$Education;

    static {
        int[] ordinals = new int[Education.values().length];
        try {
            ordinals[Education.OTHER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fyber$fairbid$ads$offerwall$user$Education = ordinals;
    }
}
