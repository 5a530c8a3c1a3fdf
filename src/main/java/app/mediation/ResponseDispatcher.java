/*
 * Turns HTTP response callbacks into success or failure notifications for every registered
 * LoadCallback. Subclasses decide through isSuccessful() whether a delivered response counts as a
 * success. On error responses, handleError() runs before any listener is told of the failure.
 */
package app.mediation;

import com.fyber.fairbid.http.responses.ResponseHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Map;

/**
 * {@code ResponseHandler} that notifies the registered {@code LoadCallback}s
 * of the outcome of a response.
 *
 * see {@code LoadCallback}
 */
public abstract class ResponseDispatcher implements ResponseHandler {
    /**
     * Because this is a set, a callback added twice is notified once. Iteration order is
     * unspecified, and nothing here synchronizes access.
     */
    public final HashSet<LoadCallback> listeners = new HashSet<>();

    public abstract boolean isSuccessful(int statusCode, Object parsedResponse);

    public abstract void handleError(int statusCode, Object parsedResponse, String errorMessage);

    @Override
    public final void onSuccess(final int statusCode, Map headers, final Object parsedResponse) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        // A response delivered through onSuccess can still fail every listener if isSuccessful
        // rejects it. With no listeners, nothing is notified.
        if (isSuccessful(statusCode, parsedResponse)) {
            for (final LoadCallback cb : listeners) {
                cb.onSuccess();
            }
        } else {
            for (final LoadCallback cb : listeners) {
                cb.onFailure();
            }
        }
    }

    @Override
    public final void onError(int statusCode, Map headers, Object parsedResponse, String errorMessage) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        handleError(statusCode, parsedResponse, errorMessage);
        for (final LoadCallback cb : listeners) {
            cb.onFailure();
        }
    }
}
