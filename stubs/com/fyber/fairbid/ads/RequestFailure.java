// Stand-in for FairBid SDK's com.fyber.fairbid.ads.RequestFailure (why a fetch failed).
package com.fyber.fairbid.ads;

public enum RequestFailure {
    ADAPTER_NOT_STARTED,
    BAD_CREDENTIALS,
    CANCELED,
    CAPPED,
    CONFIGURATION_ERROR,
    CONFIG_FAILED,
    INACTIVE,
    INSUFFICIENT_BIDS,
    INTERNAL,
    NETWORK_ERROR,
    NOT_YET_REQUESTED,
    NO_FILL,
    NO_FILL_WITH_COVERAGE,
    REMOTE_ERROR,
    SKIPPED,
    TIMEOUT,
    UNAVAILABLE,
    UNKNOWN,
    UNSUPPORTED_AD_TYPE
}
