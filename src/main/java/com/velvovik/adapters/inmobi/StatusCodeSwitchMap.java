/*
 * Fills an int array once, when the class loads, indexed by each StatusCode's ordinal and sized
 * from values() so every constant has a slot. put() writes the case number at code.ordinal(), so
 * the table stays correct even if the enum's order changes. A switch over the array can then map
 * an enum value to a fixed case number.
 */
package com.velvovik.adapters.inmobi;

import com.inmobi.ads.InMobiAdRequestStatus;

/**
 * The case numbers InMobiUtils.mapErrorCode switches on, per status code: 1 no fill, 2 to 7
 * connection and server failures, 8 to 11 a request the network rejects; 0 (no case) for any
 * other code.
 */
final class StatusCodeSwitchMap {

    static final int[] $SwitchMap$com$inmobi$ads$InMobiAdRequestStatus$StatusCode =
            new int[InMobiAdRequestStatus.StatusCode.values().length];

    static {
        put(InMobiAdRequestStatus.StatusCode.NO_FILL, 1);
        put(InMobiAdRequestStatus.StatusCode.NETWORK_UNREACHABLE, 2);
        put(InMobiAdRequestStatus.StatusCode.REQUEST_TIMED_OUT, 3);
        put(InMobiAdRequestStatus.StatusCode.SERVER_ERROR, 4);
        put(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR, 5);
        put(InMobiAdRequestStatus.StatusCode.REQUEST_PENDING, 6);
        put(InMobiAdRequestStatus.StatusCode.EARLY_REFRESH_REQUEST, 7);
        put(InMobiAdRequestStatus.StatusCode.REQUEST_INVALID, 8);
        put(InMobiAdRequestStatus.StatusCode.MISSING_REQUIRED_DEPENDENCIES, 9);
        put(InMobiAdRequestStatus.StatusCode.AD_NO_LONGER_AVAILABLE, 10);
    }

    /**
     * Each constant is put once; a second put for the same code would overwrite the first.
     */
    private static void put(InMobiAdRequestStatus.StatusCode code, int value) {
        $SwitchMap$com$inmobi$ads$InMobiAdRequestStatus$StatusCode[code.ordinal()] = value;
    }

    private StatusCodeSwitchMap() {
    }
}
