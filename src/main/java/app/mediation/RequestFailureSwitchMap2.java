/*
 * Maps RequestFailure ordinals to switch case numbers 1 to 6 for TIMEOUT, CAPPED, SKIPPED,
 * ADAPTER_NOT_STARTED, UNSUPPORTED_AD_TYPE and BAD_CREDENTIALS, in that order. Every other failure
 * stays 0. Each assignment is guarded, so a missing constant leaves its slot at 0 instead of
 * failing class initialization.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;

public abstract class RequestFailureSwitchMap2 {
    public static final int[] $SwitchMap$com$fyber$fairbid$ads$RequestFailure;

    static {
        int[] map = new int[RequestFailure.values().length];
        try {
            map[RequestFailure.TIMEOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RequestFailure.CAPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RequestFailure.SKIPPED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RequestFailure.ADAPTER_NOT_STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[RequestFailure.UNSUPPORTED_AD_TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[RequestFailure.BAD_CREDENTIALS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fyber$fairbid$ads$RequestFailure = map;
    }
}
