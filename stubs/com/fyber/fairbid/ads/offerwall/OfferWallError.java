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

    /** The switch maps the SDK's compiler made: 1-based cases by the ordinal of the offer wall's request errors and currency error types. */
    public static final class a_2 {
        public static final class a_3 {
            public static final int[] $SwitchMap$l5$e_2 = new int[app.offerwall2.OfferWallErrorCode.values().length];
            public static final int[] $SwitchMap$k4$a_2 = new int[currency.ResponseErrorCode.values().length];

            static {
                $SwitchMap$l5$e_2[app.offerwall2.OfferWallErrorCode.DEVICE_NOT_SUPPORTED.ordinal()] = 1;
                $SwitchMap$l5$e_2[app.offerwall2.OfferWallErrorCode.CONNECTION_ERROR.ordinal()] = 2;
                $SwitchMap$l5$e_2[app.offerwall2.OfferWallErrorCode.SDK_NOT_STARTED.ordinal()] = 3;
                $SwitchMap$l5$e_2[app.offerwall2.OfferWallErrorCode.NULL_CONTEXT_REFERENCE.ordinal()] = 4;
                $SwitchMap$l5$e_2[app.offerwall2.OfferWallErrorCode.SECURITY_TOKEN_NOT_PROVIDED.ordinal()] = 5;
                $SwitchMap$l5$e_2[app.offerwall2.OfferWallErrorCode.UNKNOWN_ERROR.ordinal()] = 6;
                $SwitchMap$k4$a_2[currency.ResponseErrorCode.ERROR_INVALID_RESPONSE.ordinal()] = 1;
                $SwitchMap$k4$a_2[currency.ResponseErrorCode.ERROR_INVALID_RESPONSE_SIGNATURE.ordinal()] = 2;
                $SwitchMap$k4$a_2[currency.ResponseErrorCode.SERVER_RETURNED_ERROR.ordinal()] = 3;
            }
        }
    }
}
