/*
 * Turns an offer-wall error code into a virtual-currency error response and hands it to the
 * registered virtual-currency listener. The response carries the mapped public error, the code's
 * own message and the currency id taken from the request options. When a listener is present, the
 * failure is also reported for analytics together with the configured timeout.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.OfferWallError;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencyErrorResponse;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencyListener;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencyRequestOptions;

import app.offerwall2.OfferWallErrorCode;
import app.offerwall2.VirtualCurrencyCallbacks;

public final class VirtualCurrencyErrorHandler implements VirtualCurrencyCallbacks {
    public final VirtualCurrencyRequestOptions options;
    public final VirtualCurrencyConfig listener;

    public VirtualCurrencyErrorHandler(VirtualCurrencyRequestOptions options, VirtualCurrencyConfig listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public final void onError(OfferWallErrorCode offerWallErrorCode) {
        OfferWallError.Companion companion = OfferWallError.Companion;
        OfferWallError offerWallError;
        // A null code selects -1, and other codes go through the switch-map table by ordinal; any
        // result outside cases 1 to 5, including -1, ends as UNKNOWN_ERROR.
        switch (offerWallErrorCode == null ? -1 : OfferWallError.a_2.a_3.$SwitchMap$l5$e_2[offerWallErrorCode.ordinal()]) {
            case 1:
                offerWallError = OfferWallError.DEVICE_NOT_SUPPORTED;
                break;
            case 2:
                offerWallError = OfferWallError.CONNECTION_ERROR;
                break;
            case 3:
                offerWallError = OfferWallError.SDK_NOT_STARTED;
                break;
            case 4:
                offerWallError = OfferWallError.NULL_CONTEXT_REFERENCE;
                break;
            case 5:
                offerWallError = OfferWallError.SECURITY_TOKEN_NOT_PROVIDED;
                break;
            case 6:
                offerWallError = OfferWallError.UNKNOWN_ERROR;
                break;
            default:
                offerWallError = OfferWallError.UNKNOWN_ERROR;
                break;
        }
        // Stays null when the code itself is null, so the response can carry a null message.
        String message = offerWallErrorCode != null ? offerWallErrorCode.message : null;
        String currencyId$fairbid_sdk_release = this.options.getCurrencyId$fairbid_sdk_release();
        VirtualCurrencyErrorResponse virtualCurrencyErrorResponse = new VirtualCurrencyErrorResponse(offerWallError, message, currencyId$fairbid_sdk_release);
        VirtualCurrencyConfig virtualCurrencyConfig = this.listener;
        virtualCurrencyConfig.getClass();
        VirtualCurrencyListener virtualCurrencyListener = (VirtualCurrencyListener) virtualCurrencyConfig.vcsListener.get();
        // The listener reference may be empty; then nothing is delivered and no analytics failure
        // is reported either.
        if (virtualCurrencyListener != null) {
            virtualCurrencyListener.onVirtualCurrencyError(virtualCurrencyErrorResponse);
            ((OfferWallEventReporter) virtualCurrencyConfig.analyticsReporter).reportVcsFailure(virtualCurrencyConfig.timeoutMillis, virtualCurrencyErrorResponse);
        }
    }
}
