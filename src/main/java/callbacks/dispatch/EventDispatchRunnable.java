/*
 * A single runnable whose three untyped slots and int are read differently per kind when run. Kind
 * 1 completes an SDK start analytics event with system parameters, framework and plugin details, a
 * status code and optional error text, then hands its sending to a retrying, resume-aware task.
 * Kind 2 wraps one JSON event in an events array and posts it over HTTP, with the event id as a
 * header and the reply going to a TaskGroup. Any other kind throws IllegalStateException.
 */
package callbacks.dispatch;

import android.text.TextUtils;

import com.fyber.fairbid.http.connection.HttpClient;
import com.fyber.fairbid.http.requests.JsonPostBodyProvider;
import com.fyber.fairbid.internal.Framework;
import com.fyber.fairbid.internal.e_2;

import kotlin.jvm.internal.Intrinsics;
import app.mediation.AdProduct;
import app.mediation.AnalyticsEvent;
import app.mediation.BackgroundPriority;
import app.mediation.ExecuteWhenResumed;
import app.mediation.ExecutorHolder;
import app.mediation.ExtraDataProvider;
import app.mediation.FrameworkType;
import app.mediation.LoggerCallback;
import app.mediation.NoOpFunction;
import app.mediation.PluginInfoProvider;
import app.mediation.RequestDependencies;
import app.mediation.ResponseDispatcher;
import app.mediation.RetryableTask;
import app.mediation.SdkStartReporter;
import app.mediation.TaskGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** @noinspection ALL*/
public final class EventDispatchRunnable implements Runnable {

    /**
     * Picks the branch in run; the caller must pair it with objects of the types that branch casts
     * to, or run fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * Kind 1 writes it as status_code; kind 2 sends it as the X-FairBid-EventId header.
     */
    public final int eventId;
    public final Object extra;

    public EventDispatchRunnable(
            Object owner,
            Object payload,
            int eventId,
            Object extra,
            int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.eventId = eventId;
        this.extra = extra;
    }

    /**
     * Sets the same fields as the other constructor; only the places of eventId and extra in the
     * argument list differ, so the argument types at the call site decide which one is used.
     */
    public EventDispatchRunnable(
            Object owner,
            Object payload,
            Object extra,
            int eventId,
            int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.eventId = eventId;
    }

    @Override
    public final void run() {
        switch (this.kind){
            // Kind 0 (a Chartboost ad callback) and the data-transport upload kind are left out:
            // nothing in the tree creates them, and they call those SDKs' obfuscated internals.
            // Kind 1 builds the SDK start event and sends it with retry. eventId is used as the
            // status code.
            case 1: {
                AnalyticsEvent le = (AnalyticsEvent) this.owner;
                SdkStartReporter reporter = (SdkStartReporter) this.payload;
                String errorMessage = (String) this.extra;
                Intrinsics.checkNotNullParameter(le, "$this_apply");
                Intrinsics.checkNotNullParameter(reporter, "this$0");
                // System parameters are merged first, so a later put of the same key, such as
                // status_code, replaces the provider's value; a null map adds nothing.
                Map map = reporter.systemParamsProvider.getParameters();
                HashMap params = le.extras;
                if (map != null) {
                    params.putAll(map);
                }
                String framework = Framework.framework;
                if (framework != null && framework != "native") {
                    FrameworkType frameworkType =
                            (FrameworkType) FrameworkType.byName.get(framework);
                    // A framework name missing from FrameworkType.byName aborts the run with
                    // IllegalArgumentException carrying that name, before anything is scheduled.
                    if (frameworkType == null) {
                        throw new IllegalArgumentException(framework);
                    }
                    String frameworkVersion = Framework.frameworkVersion;
                    String pluginVersion = Framework.pluginVersion;
                    // A missing plugin version is reported as "unknown", while the framework
                    // version is passed on as read, null included.
                    String resolvedPluginVersion = pluginVersion == null ? "unknown" : pluginVersion;
                    le.pluginInfo = new PluginInfoProvider(frameworkType, frameworkVersion, resolvedPluginVersion);
                }
                params.put("status_code", this.eventId);
                // TextUtils.isEmpty is true for both null and "", so error_message appears only
                // when there is text.
                if (!TextUtils.isEmpty(errorMessage)) {
                    params.put("error_message", errorMessage);
                }
                // Extra data is attached only for the FAIRBID module.
                if (reporter.module == AdProduct.FAIRBID) {
                    le.extraData = ((ExtraDataProvider) e_2.b.A.getValue()).getExtraData();
                }
                int code = le.payload.id;
                // The handler is created before the task because the MediationTaskRunnable and the retry
                // listener both use it.
                ResponseDispatcher responseDispatcher = new TaskGroup(code);
                androidx.emoji2.text.MediationTaskRunnable runnable = new androidx.emoji2.text.MediationTaskRunnable(21, reporter, le, responseDispatcher);
                RequestDependencies deps = reporter.foregroundRunnableFactory;
                // Calling getClass on deps makes a null dependency holder fail here with
                // NullPointerException rather than further down the chain.
                deps.getClass();
                BackgroundPriority backgroundPriority = deps.activityProvider.getBackgroundPriority();
                ScheduledThreadPoolExecutor executor = deps.executor;
                ExecuteWhenResumed executeWhenResumed = new ExecuteWhenResumed(runnable, backgroundPriority, executor);
                ScheduledThreadPoolExecutor ioExecutor = reporter.ioExecutor;
                NoOpFunction noOp = NoOpFunction.INSTANCE;
                RetryableTask retryController = new RetryableTask(executeWhenResumed, ioExecutor, noOp);
                // The retry controller is registered on the dispatcher before start, so it is
                // already listening when the first attempt can finish.
                responseDispatcher.listeners.add(retryController);
                retryController.start();
                break;
            }
            case 2: {
                ScheduledExecutorService service = (ScheduledExecutorService) this.owner;
                JSONObject jsonEvent = (JSONObject) this.payload;
                TaskGroup responseHandler = (TaskGroup) this.extra;
                Intrinsics.checkNotNullParameter(service, "$ioExecutorService");
                Intrinsics.checkNotNullParameter(jsonEvent, "$jsonEvent");
                Intrinsics.checkNotNullParameter(responseHandler, "$responseHandler");
                LoggerCallback logger = LoggerCallback.INSTANCE;
                Intrinsics.checkNotNullParameter(logger, "logger");
                ExecutorHolder holder = new ExecutorHolder(service);
                // The header carries the id in decimal, e.g. eventId 42 gives "42"; singletonMap
                // yields a fixed one-entry map.
                Map map = Collections.singletonMap("X-FairBid-EventId", String.valueOf(this.eventId));
                Intrinsics.checkNotNullExpressionValue(map, "singletonMap(HEADER_EVENT_ID, eventId.toString())");
                JSONObject body = new JSONObject();
                JSONArray array = new JSONArray();
                array.put(jsonEvent);
                // If adding the array fails, the error is only logged and the request below still
                // goes out, with body left as an empty object.
                try {
                    body.put("events", array);
                } catch (JSONException e) {
                    logger.onResult("Sending events failed: " + e.getMessage());
                }
                // The request runs on the holder's executor, which wraps the service passed in,
                // and its response goes to responseHandler.
                HttpClient.createHttpConnectionBuilder("https://fev.fyber.com/event")
                        .withPostBodyProvider(new JsonPostBodyProvider(body))
                        .withHeaders(map)
                        .withResponseHandler(responseHandler)
                        .build()
                        .trigger(holder.executor);
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
