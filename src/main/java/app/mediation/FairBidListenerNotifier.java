/*
 * Records adapter start failures as analytics events and passes them, along with a separate
 * notification, to a FairBid listener through mainThreadExecutorService. onAdapterStartFailure
 * always enqueues an analytics event first. It then submits a callback only when the adapter is
 * not the marketplace and currentListener is set. notifyListener does not read the currentListener
 * field; it gets its listener from ListenerDelegate, using the property reference in
 * delegatedProperties.
 */
package app.mediation;

import com.fyber.fairbid.ads.FairBidListener;
import com.fyber.fairbid.mediation.Network;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

import callbacks.dispatch.DispatchRunnable;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FairBidListenerNotifier {
    /**
     * Holds a single reference to the fairBidListener property, which notifyListener passes to the
     * delegate's getValue.
     */
    public static final KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
            FairBidListenerNotifier.class, "fairBidListener",
            "getFairBidListener()Lcom/fyber/fairbid/ads/FairBidListener;", 0))};
    public FairBidListener currentListener;
    public final MainThreadExecutorService mainThreadExecutorService;
    public final AnalyticsTracker reporter;
    public final AtomicBoolean started;
    public final ListenerDelegate fairBidListenerDelegate;

    public FairBidListenerNotifier(MainThreadExecutorService mainThreadExecutorService, AnalyticsTracker reporter) {
        this.mainThreadExecutorService = mainThreadExecutorService;
        this.reporter = reporter;
        started = new AtomicBoolean(false);
        fairBidListenerDelegate = new ListenerDelegate(this);
    }

    public final void onAdapterStartFailure(NetworkAdapter adapter, AdapterError reason) {
        String canonicalName = adapter.getCanonicalName();
        AnalyticsTracker reporter = this.reporter;
        AnalyticsEvent event = reporter.eventFactory.buildEvent(AnalyticsEventType.ADAPTER_START_FAILURE);
        event.extras.put("error_message", reason.message);
        event.networkInfo = new NetworkScreenShownEvent(canonicalName);
        // The event is queued before any listener check, so the failure is recorded even when no
        // listener is set or the adapter is the marketplace.
        reporter.blockingEventSender.enqueueEvent(event, false);
        // The name is read again and compared case-insensitively (last argument true) with the
        // marketplace network's canonical name.
        String adapterCanonicalName = adapter.getCanonicalName();
        // the marketplace adapter is not reported to the listener
        if (!StringsKt.equals(Network.FYBERMARKETPLACE.getCanonicalName(), adapterCanonicalName, true)) {
            FairBidListener listener = this.currentListener;
            if (listener != null) {
                // The marketing version is passed only for adapters that report isOnBoard;
                // otherwise the callback receives null.
                String marketingVersion = adapter.isOnBoard() ? adapter.getMarketingVersion() : null;
                DispatchRunnable dispatchRunnable = new DispatchRunnable(listener, adapter, marketingVersion, reason, 8);
                Boolean submitResult = Boolean.TRUE;
                // The callback is submitted rather than called directly, so the listener runs on
                // the executor and not on the caller's thread.
                mainThreadExecutorService.submit(dispatchRunnable, submitResult);
            }
        }
    }

    public final void notifyListener() {
        KProperty property = delegatedProperties[0];
        // If the delegate yields null, nothing is submitted.
        FairBidListener value = (FairBidListener) fairBidListenerDelegate.getValue(this, property);
        if (value != null) {
            com.facebook.login.MediationOwnerRunnable callback = new com.facebook.login.MediationOwnerRunnable(value, 10);
            Boolean submitResult = Boolean.TRUE;
            mainThreadExecutorService.submit(callback, submitResult);
        }
    }
}
