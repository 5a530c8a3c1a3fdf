/*
 * Builds a lookup table from InMobi request status codes to the case numbers 1 to 10, indexed by
 * each constant's ordinal, so a switch over status codes can work on small integers. Each
 * assignment sits in its own try block. A constant missing from the InMobi library at run time
 * then only leaves its slot at 0 instead of failing class initialization. Unlisted codes also stay
 * 0 and match no numbered case.
 */
package app.mediation;

import com.inmobi.ads.InMobiAdRequestStatus;

public abstract class InMobiStatusCodeMap {
    public static final int[] $SwitchMap$com$inmobi$ads$InMobiAdRequestStatus$StatusCode;

    static {
        // Sized from the library's enum as loaded at run time, so every ordinal present has a
        // slot.
        int[] switchMap = new int[InMobiAdRequestStatus.StatusCode.values().length];
        try {
            switchMap[InMobiAdRequestStatus.StatusCode.NO_FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[InMobiAdRequestStatus.StatusCode.REQUEST_PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[InMobiAdRequestStatus.StatusCode.REQUEST_INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[InMobiAdRequestStatus.StatusCode.NETWORK_UNREACHABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[InMobiAdRequestStatus.StatusCode.REQUEST_TIMED_OUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[InMobiAdRequestStatus.StatusCode.EARLY_REFRESH_REQUEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[InMobiAdRequestStatus.StatusCode.SERVER_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[InMobiAdRequestStatus.StatusCode.AD_NO_LONGER_AVAILABLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[InMobiAdRequestStatus.StatusCode.MISSING_REQUIRED_DEPENDENCIES.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$inmobi$ads$InMobiAdRequestStatus$StatusCode = switchMap;
    }
}
