package app.mediation;

import android.content.Context;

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
 * One class implements two callback interfaces. Each method casts the seven fields to its own
 * types, so the constructor arguments must match the callback in use.
 */
public final class DisplayCompleteListener implements com.my.target.q_2.b_2, SettableFuture.Listener {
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
     * Forwards the fields in order, plus result and message, to l_2.d.
     */
    public void a(com.my.target.p_2 result, String message) {
        com.my.target.l_2.d((com.my.target.l_2) placement, (com.my.target.l_2.b_2) display,
                (com.my.target.z4_2) source, (List) request, (com.my.target.q_2) onWillShow,
                (Context) onFallback, (com.my.target.d7_2) onFailShow, result, message);
    }

    public void onComplete(Object displayResult, Throwable throwable) {
        PlacementShow placementShow = (PlacementShow) placement;
        AdDisplay networkAdDisplay = (AdDisplay) display;
        PlacementSource showSource = (PlacementSource) source;
        MediationRequest mediationRequest = (MediationRequest) request;
        ActionCallback onWillShowAction = (ActionCallback) onWillShow;
        FallbackAction onFallbackAttempt = (FallbackAction) onFallback;
        BiConsumer2 onFailToShowAction = (BiConsumer2) onFailShow;
        DisplayResult result = (DisplayResult) displayResult;
        boolean success;
        // A null result counts as failure.
        if (result != null && result.isSuccess()) {
            success = true;
        } else {
            success = false;
        }

        if (!success) {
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

            // A TIMEOUT failure is not retried. It falls through and binds the display exactly
            // like a success.
            if (errorType != DisplayResult.ErrorType.TIMEOUT) {
                // Only the request winner falls back. Other non-timeout failures return without
                // binding.
                if (showSource != PlacementSource.REQUEST_WINNER) {
                    return;
                }

                // A non-null failure result is reported to onFailToShowAction before fallback. A
                // null result skips the report.
                if (result != null) {
                    if (result.isSuccess()) {
                        result = null;
                    }

                    if (result != null) {
                        onFailToShowAction.invoke(placementShow, result);
                    }
                }

                Logger.debug("PlacementShow - The placement request winner cannot be shown, trying to fallback...");
                // The callback wraps the failed display so the fallback attempt can report through
                // onWillShowAction.
                PlacementShowCallback callback = new PlacementShowCallback(placementShow, onWillShowAction, networkAdDisplay);
                List fallbackModes = placementShow.fallbackModes;
                placementShow.tryFallback(fallbackModes, mediationRequest, onFallbackAttempt, callback);
                return;
            }
        }

        // Reached only on success or timeout.
        placementShow.bindAdDisplay(networkAdDisplay);
    }
}
