/*
 * Switch table over RequestFailure ordinals: SKIPPED maps to 1, TIMEOUT to 2 and every other
 * failure to 0. A constant missing at run time is skipped without failing.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;

public abstract class RequestFailureMap {
    public static final int[] $SwitchMap$com$fyber$fairbid$ads$RequestFailure = new int[RequestFailure.values().length];

    static {
        try {
            $SwitchMap$com$fyber$fairbid$ads$RequestFailure[RequestFailure.SKIPPED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fyber$fairbid$ads$RequestFailure[RequestFailure.TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
