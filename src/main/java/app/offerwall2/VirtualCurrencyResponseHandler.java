/*
 * Turns virtual-currency results into public SDK responses for the user's VirtualCurrencyListener
 * and records analytics. Both paths cast the stored callback to VirtualCurrencyErrorHandler and
 * fetch the listener through config.vcsListener.get(); when that yields null, the listener is
 * skipped and no analytics are recorded. Errors become an OfferWallError reported with
 * reportVcsFailure; successes are copied field by field into a VirtualCurrencySuccessfulResponse
 * and logged as an OFFER_WALL_VCS_REQUEST_SUCCESSFUL event.
 */
package app.offerwall2;

import com.fyber.fairbid.ads.offerwall.OfferWallError;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencyErrorResponse;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencyListener;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencySuccessfulResponse;

import currency.ResponseErrorCode;
import currency.VirtualCurrencyResponse;
import currency.VirtualCurrencySuccessResponse;
import app.mediation.AnalyticsEvent;
import app.mediation.AnalyticsEventType;
import app.mediation.OfferWallEventReporter;
import app.mediation.OfferWallResponseHandler;
import app.mediation.VirtualCurrencyConfig;
import app.mediation.VirtualCurrencyErrorHandler;

import java.util.HashMap;

public final class VirtualCurrencyResponseHandler extends OfferWallResponseHandler {

  public VirtualCurrencyResponseHandler(Class... clsArr) {
    super(clsArr);
  }

  @Override
  public void onErrorResponse(VirtualCurrencyResponse virtualCurrencyResponse) {
    // The callback must be both a VirtualCurrencyCallbacks and a VirtualCurrencyErrorHandler, or
    // one of the casts throws ClassCastException.
    VirtualCurrencyErrorHandler errorHandler =
        (VirtualCurrencyErrorHandler) ((VirtualCurrencyCallbacks) this.callback);
    errorHandler.getClass();
    ResponseErrorCode errorCode = virtualCurrencyResponse.errorCode;
    int errorIndex;
    // A null error code gets -1, which matches none of the specific cases below.
    if (errorCode == null) {
      errorIndex = -1;
    } else {
      // The table is indexed by the code's ordinal, and the value it yields selects the mapping
      // below.
      errorIndex = OfferWallError.a_2.a_3.$SwitchMap$k4$a_2[errorCode.ordinal()];
    }
    // Values 1, 2 and 3 pick the specific errors; any other value, including -1, falls back to
    // UNKNOWN_ERROR, e.g. errorIndex 2 gives INVALID_VIRTUAL_CURRENCY_RESPONSE_SIGNATURE.
    OfferWallError error =
        errorIndex != 1
            ? errorIndex != 2
                ? errorIndex != 3
                    ? OfferWallError.UNKNOWN_ERROR
                    : OfferWallError.VIRTUAL_CURRENCY_SERVER_RETURNED_ERROR
                : OfferWallError.INVALID_VIRTUAL_CURRENCY_RESPONSE_SIGNATURE
            : OfferWallError.INVALID_VIRTUAL_CURRENCY_RESPONSE;
    String message = virtualCurrencyResponse.message;
    // A null message becomes an empty string so the error response always carries text.
    String errorMessage = message == null ? "" : message;
    // The currency id comes from the handler's options, not from the failed response.
    String currencyId = errorHandler.options.getCurrencyId$fairbid_sdk_release();
    VirtualCurrencyErrorResponse errorResponse =
        new VirtualCurrencyErrorResponse(error, errorMessage, currencyId);
    VirtualCurrencyConfig config = errorHandler.listener;
    config.getClass();
    VirtualCurrencyListener listener = (VirtualCurrencyListener) config.vcsListener.get();
    // Analytics are reported only after the listener has been notified, and only when a listener
    // is present.
    if (listener != null) {
      listener.onVirtualCurrencyError(errorResponse);
      ((OfferWallEventReporter) config.analyticsReporter)
          .reportVcsFailure(config.timeoutMillis, errorResponse);
    }
  }

  @Override
  public void onSuccessResponse(Object obj) {
    VirtualCurrencySuccessResponse successResponse = (VirtualCurrencySuccessResponse) obj;
    VirtualCurrencyErrorHandler errorHandler =
        (VirtualCurrencyErrorHandler) ((VirtualCurrencyCallbacks) this.callback);
    errorHandler.getClass();
    VirtualCurrencySuccessfulResponse response =
        new VirtualCurrencySuccessfulResponse(
            successResponse.deltaOfCoins,
            successResponse.latestTransactionId,
            successResponse.currencyId,
            successResponse.currencyName,
            successResponse.isDefault);
    VirtualCurrencyConfig config = errorHandler.listener;
    config.getClass();
    VirtualCurrencyListener listener = (VirtualCurrencyListener) config.vcsListener.get();
    if (listener != null) {
      listener.onVirtualCurrencySuccess(response);
      OfferWallEventReporter reporter = (OfferWallEventReporter) config.analyticsReporter;
      reporter.getClass();
      reporter.clockHelper.getClass();
      // Latency is the current time minus config.timeoutMillis, e.g. a stored 5000 and a current
      // time of 5200 give 200; the failure path passes that same stored value to reportVcsFailure.
      long latency = System.currentTimeMillis() - config.timeoutMillis;
      AnalyticsEvent event =
          reporter.eventFactory.buildEvent(AnalyticsEventType.OFFER_WALL_VCS_REQUEST_SUCCESSFUL);
      String currencyId = response.getCurrencyId();
      HashMap customParams = event.extras;
      customParams.put("currency_id", currencyId);
      customParams.put("transaction_id", response.getLatestTransactionId());
      // Amount, latency and the default flag are stored boxed in the extras map alongside the
      // currency and transaction ids.
      customParams.put("amount", response.getDeltaOfCoins());
      customParams.put("latency", latency);
      customParams.put("is_default", response.isDefault());
      reporter.blockingEventSender.enqueueEvent(event, false);
    }
  }
}
