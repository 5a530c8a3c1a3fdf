/*
 * Decides and reports the outcome of one event send. isSuccessful accepts statuses 200 through 299
 * and nothing else, so 204 passes and 300 fails, and it ignores the parsed body. handleError only
 * logs eventId, status and message at debug level and changes no state.
 */
package app.mediation;

import com.fyber.fairbid.internal.Logger;

/**
 * The response side of one event send: the tasks sending event eventId are its listeners, told of
 * success (a 2xx answer) or failure.
 */
public final class TaskGroup extends ResponseDispatcher {
    public final int eventId;

    public TaskGroup(int eventId) {
        this.eventId = eventId;
    }

    @Override
    public boolean isSuccessful(int statusCode, Object parsedResponse) {
        return statusCode >= 200 && statusCode < 300;
    }

    @Override
    public void handleError(int statusCode, Object parsedResponse, String errorMessage) {
        Logger.debug("[EventSender] Sending event " + this.eventId + " failed (" + statusCode + "): " + errorMessage);
    }
}
