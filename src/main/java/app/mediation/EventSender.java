/*
 * Posts analytics events as JSON over HTTP. sendEvent turns one event's parameters into a JSON
 * object and tags the request with the event id as an X-FairBid-EventId header. postEvents then
 * wraps the object in a one-element events array and triggers the request on the holder's executor
 * with the given response handler. JSON errors are reported as text through the StringCallback
 * instead of being thrown.
 */
package app.mediation;

import com.fyber.fairbid.http.connection.HttpClient;
import com.fyber.fairbid.http.requests.JsonPostBodyProvider;

import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender {
    public final ExecutorHolder payloadSender;
    public final StringCallback logger;

    public EventSender(ExecutorHolder executorHolder, StringCallback stringCallback) {
        this.payloadSender = executorHolder;
        this.logger = stringCallback;
    }

    public final void sendEvent(AnalyticsEvent analyticsEvent, ResponseDispatcher responseDispatcher) {
        EventPayload id = analyticsEvent.payload;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(String.valueOf(id.id));
            String eventIdHeader = sb.toString();
            JSONObject jsonObject = NetworkReportUtils.toJsonObject(analyticsEvent.getParameters());
            Map<String, String> singletonMap = Collections.singletonMap("X-FairBid-EventId", eventIdHeader);
            postEvents(jsonObject, responseDispatcher, singletonMap);
        } catch (JSONException e) {
            StringBuilder message = new StringBuilder("Sending event ");
            message.append(id.id);
            message.append(" failed on attaching data: ");
            message.append(e.getMessage());
            String errorMessage = message.toString();
            this.logger.onResult(errorMessage);
        }
    }

    public final void postEvents(JSONObject jSONObject, ResponseDispatcher responseDispatcher, Map<String, String> map) {
        JSONObject jSONObject2 = new JSONObject();
        JSONArray jSONArray = new JSONArray();
        jSONArray.put(jSONObject);
        try {
            // If adding the array fails, the error is logged but the request is still sent with
            // whatever the wrapper holds.
            jSONObject2.put("events", jSONArray);
        } catch (JSONException e) {
            StringBuilder message = new StringBuilder("Sending events failed: ");
            message.append(e.getMessage());
            String errorMessage = message.toString();
            this.logger.onResult(errorMessage);
        }
        ExecutorHolder executorHolder = this.payloadSender;
        // The response goes to the caller's handler, and this class never inspects it.
        HttpClient.createHttpConnectionBuilder("https://events.example/event").withPostBodyProvider(new JsonPostBodyProvider(jSONObject2)).withHeaders(map).withResponseHandler(responseDispatcher).build().trigger(executorHolder.executor);
    }
}
