/*
 * Decides what follows once a network's attempt to show a placement completes. Success or a
 * TIMEOUT error binds the network's AdDisplay to the PlacementShow. Any other failure ends quietly
 * unless the source was the request winner; in that case the failure goes to onFailShow and the
 * placement's fallback modes are tried. The untyped fields are cast on each completion, then the
 * result is sorted into one of these three outcomes.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.request.MediationRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Casts the seven fields to the types of a show's display-result callback, so the constructor
 * arguments must match them.
 */
public final class DisplayCompleteListener implements SettableFuture.Listener {
    public final Object placement;

    public final Object display;

    public final Object source;

    public final Object request;

    public final Object onWillShow;

    public final Object onFallback;

    public final Object onFailShow;

    public DisplayCompleteListener(Object placement,
                                   Object display,
                                   Object source,
                                   Object request,
                                   Object onWillShow,
                                   Object onFallback,
                                   Object onFailShow) {
        this.placement = placement;
        this.display = display;
        this.source = source;
        this.request = request;
        this.onWillShow = onWillShow;
        this.onFallback = onFallback;
        this.onFailShow = onFailShow;
    }

    /**
     * throwable is never read; a null displayResult counts as a failure with no error type.
     */
    public void onComplete(Object displayResult, Throwable throwable) {
        PlacementShow placementShow = (PlacementShow) placement;
        AdDisplay networkAdDisplay = (AdDisplay) display;
        PlacementSource showSource = (PlacementSource) source;
        MediationRequest mediationRequest = (MediationRequest) request;
        Function0 onWillShowAction = (Function0) onWillShow;
        Function3 onFallbackAttempt = (Function3) onFallback;
        Function2 onFailToShowAction = (Function2) onFailShow;
        DisplayResult result = (DisplayResult) displayResult;
        boolean success;
        if (result != null && result.isSuccess()) {
            success = true;
        } else {
            success = false;
        }

        if (!success) {
            // errorType stays null when the result or its error is missing, and null is handled
            // like any other non-timeout failure.
            DisplayResult.ErrorType errorType;
            if (result != null) {
                DisplayResult.Error error = result.getError();
                if (error != null) {
                    errorType = error.getErrorType();
                } else {
                    errorType = null;
                }
            } else {
                errorType = null;
            }

            // A TIMEOUT skips this block and reaches bindAdDisplay, just as a success does.
            if (errorType != DisplayResult.ErrorType.TIMEOUT) {
                // Failures from any source other than REQUEST_WINNER stop here, with no binding,
                // report or fallback.
                if (showSource != PlacementSource.REQUEST_WINNER) {
                    return;
                }

                // Because success is false, a non-null result here is a failure and is passed to
                // onFailShow. A null result skips the report but still goes on to fallback, so a
                // winner whose result is null is only retried.
                if (result != null) {
                    if (result.isSuccess()) {
                        result = null;
                    }

                    if (result != null) {
                        onFailToShowAction.invoke(placementShow, result);
                    }
                }

                Logger.debug("PlacementShow - The placement request winner cannot be shown, trying to fallback...");
                // The callback holds the placement show, onWillShow and the original AdDisplay.
                // tryFallback gets it together with the placement's fallbackModes, the request and
                // onFallback.
                PlacementShowCallback callback = new PlacementShowCallback(placementShow, onWillShowAction, networkAdDisplay);
                List fallbackModes = placementShow.fallbackModes;
                placementShow.tryFallback(fallbackModes, mediationRequest, onFallbackAttempt, callback);
                return;
            }
        }

        placementShow.bindAdDisplay(networkAdDisplay);
    }
}
