/*
 * Base for request callbacks. Subclasses decide what success and error answers mean, while this
 * class keeps the caller's callback object and the callback types it accepts.
 */
package app.mediation;

import app.offerwall2.OfferWallErrorCode;
import app.offerwall2.ShowOfferWallState;
import currency.VirtualCurrencyResponse;

/**
 * Holds a request's callback and the callback types the request accepts, and hands each answer
 * to the subclass: a success value to onSuccessResponse, an error response to onErrorResponse,
 * and a request that could not be made to the callback's onError.
 */
public abstract class OfferWallResponseHandler {
    public Object callback;
    public final Class[] callbackTypes;

    public OfferWallResponseHandler(Class... callbackTypes) {
        this.callbackTypes = callbackTypes;
    }

    /**
     * callback must hold a ShowOfferWallState here, or the cast throws ClassCastException;
     * subclasses may override this method.
     */
    public void onRequestError(OfferWallErrorCode error) {
        ((ShowOfferWallState) this.callback).onError(error);
    }

    /**
     * onResponse and handle are final pass-throughs, so subclasses can change behaviour only
     * through the two abstract methods.
     */
    public final void onResponse(Object value) {
        onSuccessResponse(value);
    }

    public final void handle(VirtualCurrencyResponse response) {
        onErrorResponse(response);
    }

    public abstract void onErrorResponse(VirtualCurrencyResponse response);

    public abstract void onSuccessResponse(Object value);
}
