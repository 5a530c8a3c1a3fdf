// Stand-in for FairBid SDK's com.fyber.fairbid.ads.offerwall.OfferWallError.
package com.fyber.fairbid.ads.offerwall;

public enum OfferWallError {
    CONNECTION_ERROR,
    DEVICE_NOT_SUPPORTED,
    INVALID_VIRTUAL_CURRENCY_RESPONSE,
    INVALID_VIRTUAL_CURRENCY_RESPONSE_SIGNATURE,
    NULL_CONTEXT_REFERENCE,
    SDK_NOT_STARTED,
    SECURITY_TOKEN_NOT_PROVIDED,
    UNKNOWN_ERROR,
    VIRTUAL_CURRENCY_SERVER_RETURNED_ERROR;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
