/*
 * Builds the offer wall's response-handling chain around a one-thread executor and a recording
 * listener, then calls the handler's onErrorResponse directly and checks both the listener and the
 * event queue. The handler helper wires an EventFactory and an OfferWallEventReporter onto a
 * queuing dispatcher. It wraps them, together with the shared listener reference, in a
 * VirtualCurrencyErrorHandler, and then takes the handler from a VirtualCurrencyRequester's
 * callback field. No send is ever started, so every reported event stays in the dispatcher's
 * queue, where the tests poll for it. The listener sits in an AtomicReference so that one test can
 * clear it after the handler is built.
 */
package app.offerwall2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import app.mediation.AdProduct;
import app.mediation.AnalyticsEvent;
import app.mediation.AnalyticsEventType;
import app.mediation.EventDispatcher;
import app.mediation.EventFactory;
import app.mediation.EventSender;
import app.mediation.ExecutorHolder;
import app.mediation.ExpirableAdapter;
import app.mediation.ForegroundRunnableFactory;
import app.mediation.LoggerCallback;
import app.mediation.OfferWallEventReporter;
import app.mediation.QueuingEventDispatcher;
import app.mediation.TrackingIdHolder;
import app.mediation.VirtualCurrencyConfig;
import app.mediation.VirtualCurrencyErrorHandler;
import com.fyber.fairbid.ads.offerwall.OfferWallError;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencyErrorResponse;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencyListener;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencyRequestOptions;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencySuccessfulResponse;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.sdk.session.UserSessionManager;
import com.fyber.fairbid.sdk.session.UserSessionTracker;
import currency.ResponseErrorCode;
import currency.VirtualCurrencyResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A currency request's error answer, as the requester's response handler hands it on: the
 * listener hears it as an OfferWallError for the asked currency and a failure event is queued;
 * with the listener gone, the error is dropped and nothing is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirtualCurrencyResponseHandlerTest {
    /**
     * One thread backs both the event sender and the dispatcher, and it is shut down after each
     * test.
     */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    /**
     * Holds every error the listener receives, in arrival order, so each test can check the count
     * and the fields after the call returns.
     */
    private final List<VirtualCurrencyErrorResponse> errors = new ArrayList<>();
    private final VirtualCurrencyListener listener = new VirtualCurrencyListener() {
        @Override
        public void onVirtualCurrencySuccess(VirtualCurrencySuccessfulResponse response) {
        }

        @Override
        public void onVirtualCurrencyError(VirtualCurrencyErrorResponse response) {
            // The success callback above is left empty because only error responses are sent in
            // these tests.
            errors.add(response);
        }
    };

    @After
    public void stop() {
        // shutdownNow drops any scheduled work and interrupts the worker, so nothing a test queued
        // keeps running into the next test.
        executor.shutdownNow();
    }

    /** The offer wall's event pipeline; with no send started, queued events wait in queue. */
    private EventDispatcher dispatcher() {
        // The same executor is handed to the sender's holder and to the dispatcher, and the
        // foreground factory's supplier returns null.
        return new EventDispatcher(new EventSender(new ExecutorHolder(executor), LoggerCallback.INSTANCE),
                executor, new ForegroundRunnableFactory(() -> null));
    }

    /** The response handler the currency requester makes for the callbacks the offer wall gives it. */
    private VirtualCurrencyResponseHandler handler(AtomicReference<VirtualCurrencyListener> vcsListener, EventDispatcher dispatcher) {
        // The Robolectric application supplies the Context for the tracking ids and for building
        // events.
        Context context = RuntimeEnvironment.getApplication();
        TrackingIdHolder ids = new TrackingIdHolder(new com.fyber.fairbid.internal.c_2(context),
                new com.fyber.fairbid.internal.d_2());
        EventFactory events = new EventFactory(context, AdProduct.OFFERWALL, ids, new Utils.ClockHelper(),
                ids.fairBidTrackingIds, ids.offerWallTrackingId, new UserSessionManager(new UserSessionTracker()));
        // The reporter gets null as its first argument and reports through a
        // QueuingEventDispatcher over the given dispatcher, which is why the failure event later
        // turns up in dispatcher.queue.
        OfferWallEventReporter reporter = new OfferWallEventReporter(null, events,
                new QueuingEventDispatcher(dispatcher, new ExpirableAdapter()), new Utils.ClockHelper());
        // The options ask for currency "coins", which the first test expects back from
        // getCurrencyId. The config holds the AtomicReference itself, and the second test relies
        // on the handler seeing a set(null) made after construction.
        VirtualCurrencyErrorHandler callbacks = new VirtualCurrencyErrorHandler(
                new VirtualCurrencyRequestOptions(false, "coins"),
                new VirtualCurrencyConfig(vcsListener, reporter, System.currentTimeMillis()));
        // The cast fails at once if the requester's callback is not a
        // VirtualCurrencyResponseHandler.
        return (VirtualCurrencyResponseHandler) new VirtualCurrencyRequester(callbacks).callback;
    }

    @Test
    public void aServerErrorReachesTheListenerAsAnOfferWallErrorAndIsReported() {
        EventDispatcher dispatcher = dispatcher();
        // The error carries SERVER_RETURNED_ERROR, "500" and a null third argument, and it must
        // reach the listener exactly once.
        handler(new AtomicReference<>(listener), dispatcher)
                .onErrorResponse(new VirtualCurrencyResponse(ResponseErrorCode.SERVER_RETURNED_ERROR, "500", null));

        assertEquals(1, errors.size());
        assertEquals(OfferWallError.VIRTUAL_CURRENCY_SERVER_RETURNED_ERROR, errors.get(0).getError());
        // The null in the response reaches the listener as an empty server error message, not as
        // null.
        assertEquals("", errors.get(0).getServerErrorMessage());
        assertEquals("coins", errors.get(0).getCurrencyId());
        // The first queued event must be the failure report: its payload id is the failure type's
        // code, and the mapped OfferWallError sits in extras under "ofw_error".
        AnalyticsEvent event = (AnalyticsEvent) dispatcher.queue.poll();
        assertEquals(AnalyticsEventType.OFFER_WALL_VCS_REQUEST_FAILURE.code, event.payload.id);
        assertEquals(OfferWallError.VIRTUAL_CURRENCY_SERVER_RETURNED_ERROR, event.extras.get("ofw_error"));
    }

    @Test
    public void withTheListenerGoneTheErrorIsDroppedUnreported() {
        EventDispatcher dispatcher = dispatcher();
        AtomicReference<VirtualCurrencyListener> vcsListener = new AtomicReference<>(listener);
        VirtualCurrencyResponseHandler handler = handler(vcsListener, dispatcher);
        // The reference is cleared after the handler is built, so the handler has to read it when
        // the response arrives, not when it is constructed.
        vcsListener.set(null);
        handler.onErrorResponse(
                new VirtualCurrencyResponse(ResponseErrorCode.ERROR_INVALID_RESPONSE_SIGNATURE, "401", "bad signature"));

        assertTrue(errors.isEmpty());
        // An empty queue shows that the failure is not even reported when no listener is left to
        // tell.
        assertTrue(dispatcher.queue.isEmpty());
    }
}
