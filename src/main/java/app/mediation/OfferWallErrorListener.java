/*
 * Turns an internal offer wall show error into the public OfferWallError and reports it. onError
 * maps the code first. It then records a show failure through the owning request's analytics
 * reporter, passing the request's timestamp, show options and this listener's placement. Last, it
 * calls onShowError on the listener the request holds by reference, with the same placement and
 * error.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.OfferWallError;
import com.fyber.fairbid.ads.offerwall.OfferWallListener;

import kotlin.jvm.internal.Intrinsics;
import app.offerwall2.OfferWallErrorCode;
import app.offerwall2.ShowOfferWallState;

public final class OfferWallErrorListener implements ShowOfferWallState {
    public final OfferWallShowRequest owner;
    public final String placement;
    public final AppContext options;

    public OfferWallErrorListener(OfferWallShowRequest offerWallShowRequest, String str, AppContext appContext) {
        this.owner = offerWallShowRequest;
        this.placement = str;
        this.options = appContext;
    }

    @Override
    public final void onError(OfferWallErrorCode showOfferWallError) {
        OfferWallError offerWallError;
        Intrinsics.checkNotNullParameter(showOfferWallError, "error");
        String str = this.placement;
        // Five codes map to the OfferWallError of the same name; MISMATCH_CALLBACK_TYPE and any
        // code not listed become UNKNOWN_ERROR.
        switch (showOfferWallError) {
            case MISMATCH_CALLBACK_TYPE:
                offerWallError = OfferWallError.UNKNOWN_ERROR;
                break;
            case SDK_NOT_STARTED:
                offerWallError = OfferWallError.SDK_NOT_STARTED;
                break;
            case NULL_CONTEXT_REFERENCE:
                offerWallError = OfferWallError.NULL_CONTEXT_REFERENCE;
                break;
            case DEVICE_NOT_SUPPORTED:
                offerWallError = OfferWallError.DEVICE_NOT_SUPPORTED;
                break;
            case SECURITY_TOKEN_NOT_PROVIDED:
                offerWallError = OfferWallError.SECURITY_TOKEN_NOT_PROVIDED;
                break;
            case CONNECTION_ERROR:
                offerWallError = OfferWallError.CONNECTION_ERROR;
                break;
            default:
                offerWallError = OfferWallError.UNKNOWN_ERROR;
                break;
        }
        // The failure is reported to analytics before the listener is called, so it is recorded
        // even if onShowError throws.
        OfferWallShowRequest offerWallShowRequest = this.owner;
        offerWallShowRequest.getClass();
        Intrinsics.checkNotNullParameter(offerWallError, "error");
        ((OfferWallEventReporter) offerWallShowRequest.analyticsReporter).reportShowFailure(offerWallShowRequest.timestampMillis, offerWallShowRequest.showOptions, str, "", offerWallError);
        ((OfferWallListener) offerWallShowRequest.listenerRef.get()).onShowError(str, offerWallError);
    }
}
