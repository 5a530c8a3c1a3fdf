/*
 * Runs one placement's waterfall. The constructor turns each NetworkModel into a NetworkFetchState
 * paired with its adapter and a WaterfallFetchListener, all starting as NOT_YET_REQUESTED.
 * checkEntry vets a single entry and either settles it with a failure or hands it to
 * fetchFromAdapter. fetchFromAdapter reports the attempt and wires the adapter's result future to
 * FetchResultCallback and, for non-retrying requests, to a WaterfallFetchListener. finish collects
 * every entry's current FetchResult into NetworkResults and settles resultFuture once. The entries
 * list, its iterator and the started flag are public state, and this mediator is passed to the
 * listener classes.
 */
package app.mediation;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import errors.AdTypeMapper;

public final class WaterfallMediator {
    public final DensityHelper tracker;
    /**
     * Cursor over entries, created at the end of the constructor; it is public and is not advanced
     * within this class.
     */
    public Iterator<NetworkFetchState> iterator;
    public final MediationRequest mediationRequest;
    public final ScheduledThreadPoolExecutor executor;
    public final int timeout;
    public final ImpressionDatabaseHelper capper;
    public final AnalyticsTracker analytics;
    public final FetchResult.Factory fetchResultFactory;
    public final AdapterPool adapterPool;
    public final Placement placement;
    public final List<NetworkModel> networkModels;
    /**
     * Set true on every call to finish, even when results were already delivered.
     */
    public final AtomicBoolean started;
    /**
     * Settled once by finish with one NetworkResult per entry, in the same order as networkModels.
     */
    public final SettableFuture<List<NetworkResult>> resultFuture;
    /**
     * Holds one state per network model, in the same order as networkModels.
     */
    public final ArrayList<NetworkFetchState> entries;
    public final Utils.ClockHelper clock;

    public WaterfallMediator(@NonNull PlacementRequest placementRequest) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.started = atomicBoolean;
        this.placement = placementRequest.placement;
        this.networkModels = placementRequest.networkModels;
        this.adapterPool = placementRequest.adapterPool;
        this.timeout = placementRequest.counter;
        this.executor = placementRequest.executor;
        this.mediationRequest = placementRequest.mediationRequest;
        this.capper = placementRequest.impressionDatabaseHelper;
        this.clock = placementRequest.utils;
        this.analytics = placementRequest.mediationEventReporter;
        this.fetchResultFactory = placementRequest.fetchResultFactory;
        this.tracker = placementRequest.densityHelper;
        ArrayList<NetworkFetchState> arrayList = new ArrayList<>();
        this.entries = arrayList;
        this.resultFuture = SettableFuture.create();
        // One shared NOT_YET_REQUESTED result seeds every entry, so finish can still report
        // entries that were never checked.
        FetchResult fetchResultNotYetRequested = this.fetchResultFactory.a(new FetchFailure(RequestFailure.NOT_YET_REQUESTED, "Not yet requested"));
        for (NetworkModel networkModel : this.networkModels) {
            AdapterPool adapterPool = this.adapterPool;
            String name = networkModel.getName();
            NetworkAdapter networkAdapter;
            // The lookup holds the pool's lock, so concurrent mediators serialize their adapter
            // lookups. A null result is possible, and checkEntry rejects it as
            // ADAPTER_NOT_STARTED.
            synchronized (adapterPool) {
                networkAdapter = adapterPool.a(name, true);
            }
            NetworkFetchState networkFetchState = new NetworkFetchState(networkAdapter, networkModel, fetchResultNotYetRequested, this.fetchResultFactory);
            // The listener needs the entry it belongs to, so it is attached after the state is
            // constructed.
            networkFetchState.listener = new WaterfallFetchListener(this, networkFetchState);
            arrayList.add(networkFetchState);
        }
        // The iterator is created after all entries are added; an ArrayList iterator made earlier
        // would throw ConcurrentModificationException on first use.
        this.iterator = this.entries.iterator();
    }

    public static void sendStateEvent(final NetworkFetchState networkFetchState, final AdFetchStatus adFetchStatus) {
        // Skips building the message when nothing listens on code 16. Otherwise it posts a
        // MarketplaceAdInfo with the status, network name and instance id to the main-thread
        // handler, so receivers run later on that thread.
        if (EventBus.hasReceivers(16)) {
            NetworkModel networkModel = networkFetchState.networkModel;
            Constants.AdType adType = networkModel.c;
            String name = networkModel.getName();
            String instanceId = networkModel.getInstanceId();
            MarketplaceAdInfo marketplaceAdInfo = new MarketplaceAdInfo(adFetchStatus, name, instanceId);
            Handler handler = EventBus.eventBusMainThread;
            Message message = handler.obtainMessage(16);
            message.obj = marketplaceAdInfo;
            handler.sendMessage(message);
        }
    }

    public final void finish() {
        // The flag is set before the isDone check, so repeated calls are harmless: only the first
        // call builds and sets the results.
        this.started.set(true);
        SettableFuture<List<NetworkResult>> settableFuture = this.resultFuture;
        if (settableFuture.isDone()) {
            return;
        }
        ArrayList<NetworkFetchState> entries = this.entries;
        // Each entry yields one NetworkResult carrying its latest FetchResult, model, adapter and
        // request id; untouched entries still carry NOT_YET_REQUESTED.
        ArrayList results = new ArrayList(entries.size());
        Iterator<NetworkFetchState> it = entries.iterator();
        while (it.hasNext()) {
            NetworkFetchState next = it.next();
            FetchResult fetchResult = next.fetchResult;
            NetworkAdapter networkAdapter = next.adapter;
            NetworkResult.Builder builder = new NetworkResult.Builder(fetchResult, next.networkModel, networkAdapter, this.mediationRequest.getRequestId());
            NetworkModel networkModel = next.networkModel;
            builder.setCpm(networkModel.i).setPricingValue(networkModel.j);
            // The adapter is null when the pool lookup returned none; the demand source is then
            // left unset.
            if (networkAdapter != null) {
                builder.setDemandSource(networkAdapter.getMarketingName());
            }
            results.add(builder.build());
            // Only timed-out entries are reported to analytics; an entry with no request passes 0
            // and false.
            if (fetchResult.getFetchFailure() != null && fetchResult.getFetchFailure().getErrorType() == RequestFailure.TIMEOUT) {
                long curTimeMillis = System.currentTimeMillis();
                FetchRequest fetchRequest = next.request;
                long elapsed = curTimeMillis - (fetchRequest != null ? fetchRequest.timeoutMs : 0L);
                this.analytics.reportFetchTimeout(this.mediationRequest, next.networkModel, elapsed, (fetchRequest != null ? fetchRequest.retryOnFailure : false));
            }
        }
        // The future is set last, so listeners see the complete list and never a partial one.
        settableFuture.set(results);
    }

    public final void fetchFromAdapter(final NetworkFetchState networkFetchState, NetworkAdapter networkAdapter, FetchOptions fetchOptions, boolean shouldContinue) {
        NetworkModel networkModel = networkFetchState.networkModel;
        AnalyticsTracker analytics = this.analytics;
        MediationRequest mediationRequest = this.mediationRequest;
        // The attempt event is enqueued before calling the adapter, so it is recorded even when
        // the adapter's fetch throws.
        AnalyticsEvent attemptEvent = analytics.eventFactory.buildEvent(AnalyticsEventType.TPN_FETCH_ATTEMPT);
        Constants.AdType adType = mediationRequest.getAdType();
        AnalyticsEvent event = analytics.addAutoRequestingFlag(attemptEvent, adType, mediationRequest.getPlacementId());
        event.networkInfo = AnalyticsTracker.createNetworkInfo(networkModel);
        event.requestInfo = AnalyticsTracker.createRequestInfo(mediationRequest);
        event.privacyInfo = analytics.privacyParamsFactory.getPrivacyInfo();
        analytics.blockingEventSender.enqueueEvent(event, false);
        final FetchRequest fetchRequest = networkAdapter.fetch(fetchOptions);
        // Stored on the entry so finish can read retryOnFailure and timeoutMs when reporting
        // timeouts.
        networkFetchState.request = fetchRequest;
        final SettableFuture<FetchResult> settableFuture = fetchRequest.resultFuture;
        // FetchResultCallback runs on the executor when the adapter's future completes, whichever
        // branch below is taken.
        settableFuture.addListener(new FetchResultCallback(this, shouldContinue, networkFetchState, fetchRequest), this.executor);
        if (!fetchRequest.retryOnFailure) {
            // Mirror the fetch result into a future that times out after the network's timeout
            long timeoutSeconds = networkFetchState.networkModel.a();
            ScheduledThreadPoolExecutor executorService = this.executor;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            SettableFuture timeoutFuture = SettableFuture.create();
            com.fyber.fairbid.common.concurrency.b_2 forwarder = new com.fyber.fairbid.common.concurrency.b_2(settableFuture, timeoutFuture);
            settableFuture.addListener(forwarder, executorService);
            // A fresh WaterfallFetchListener is attached to the derived future, separate from the
            // one the constructor stored on the entry.
            com.fyber.fairbid.common.concurrency.a_2.a(timeoutFuture, executorService, timeoutSeconds, timeUnit).addListener(new WaterfallFetchListener(this, networkFetchState), this.executor);
            return;
        }
        if (settableFuture.isDone()) {
            return;
        }
        networkFetchState.setResult(new FetchResult(System.currentTimeMillis(), FetchFailure.TIMEOUT));
    }

    public final void checkEntry(NetworkFetchState networkFetchState, boolean shouldContinue) {
        NetworkModel networkModel = networkFetchState.networkModel;
        // REQUESTING is announced before any check, so a rejected entry emits it followed by one
        // outcome event: ADAPTER_ERROR, CAPPED or UNSUPPORTED_AD_TYPE.
        sendStateEvent(networkFetchState, AdFetchStatus.REQUESTING);
        String name = networkModel.getName();
        Logger.debug("Waterfall - checking entry: " + name);
        NetworkAdapter networkAdapter = networkFetchState.adapter;
        // An adapter that is still starting counts as usable; one that finished starting must have succeeded
        if (networkAdapter == null || (networkAdapter.getAdapterStarted().isDone() && !((Boolean) com.fyber.fairbid.common.concurrency.a_2.a(networkAdapter.getAdapterStarted(), Boolean.FALSE)).booleanValue())) {
            Logger.debug("Waterfall - " + name + " - Rejected, adapter failed to start");
            networkFetchState.setResult(new FetchResult(System.currentTimeMillis(), FetchFailure.ADAPTER_NOT_STARTED));
            // The pool's q map is looked up by network name, and the cast requires its value to be
            // an AdapterError or null.
            this.analytics.reportAdapterNotStarted(this.mediationRequest, networkModel, (AdapterError) this.adapterPool.q.get(name));
            sendStateEvent(networkFetchState, AdFetchStatus.ADAPTER_ERROR);
            return;
        }
        // When networkModel.a(capper) returns true, the entry is settled as CAPPED and a
        // TPN_FETCH_CAPPED event is enqueued, built the same way as the attempt event in
        // fetchFromAdapter.
        if (networkModel.a(this.capper)) {
            Logger.debug("Waterfall - " + name + " - Ad fetch not allowed for network: \"" + name + "\"");
            networkFetchState.setResult(new FetchResult(System.currentTimeMillis(), FetchFailure.CAPPED));
            AnalyticsTracker analytics = this.analytics;
            MediationRequest mediationRequest = this.mediationRequest;
            AnalyticsEvent cappedEvent = analytics.eventFactory.buildEvent(AnalyticsEventType.TPN_FETCH_CAPPED);
            Constants.AdType adType = mediationRequest.getAdType();
            AnalyticsEvent event = analytics.addAutoRequestingFlag(cappedEvent, adType, mediationRequest.getPlacementId());
            event.networkInfo = AnalyticsTracker.createNetworkInfo(networkModel);
            event.requestInfo = AnalyticsTracker.createRequestInfo(mediationRequest);
            event.privacyInfo = analytics.privacyParamsFactory.getPrivacyInfo();
            analytics.blockingEventSender.enqueueEvent(event, false);
            sendStateEvent(networkFetchState, AdFetchStatus.CAPPED);
            return;
        }
        Placement placement = this.placement;
        // The options carry the network name, placement ad type, tracker, instance id, placement
        // and request id; is_hybrid_setup is read from the model with FALSE as the fallback
        // argument.
        FetchOptions.Builder optionsBuilder = FetchOptions.builder(name, placement.getAdType(), this.tracker);
        String instanceId = networkModel.getInstanceId();
        optionsBuilder.networkInstanceId = instanceId;
        optionsBuilder.placement = placement;
        String requestId = this.mediationRequest.getRequestId();
        optionsBuilder.requestId = requestId;
        optionsBuilder.isHybridSetup = networkModel.m.get$fairbid_sdk_release("is_hybrid_setup", Boolean.FALSE).booleanValue();
        // Banner options are attached only for banner placements; other ad types leave them unset.
        if (placement.getAdType() == Constants.AdType.BANNER) {
            optionsBuilder.internalBannerOptions = this.mediationRequest.getInternalBannerOptions();
        }
        FetchOptions fetchOptions = new FetchOptions(optionsBuilder, null);
        // For an unsupported fetch, the analytics reason separates an adapter that lists the ad
        // type but rejects these options ("Unsupported banner size") from one lacking the ad type
        // entirely. For example, a banner-capable adapter refusing a size reports the first
        // reason.
        if (!networkAdapter.isFetchSupported(fetchOptions)) {
            String adTypeLabel = FetchOptionsKt.getAdTypeLabel(fetchOptions);
            String message = String.format(Locale.ENGLISH, "The %s adapter does not support %s yet.", networkAdapter.getMarketingName(), adTypeLabel);
            Logger.debug("Waterfall - " + name + " does not support " + adTypeLabel + " yet.");
            FetchResult unsupportedResult = this.fetchResultFactory.a(new FetchFailure(RequestFailure.UNSUPPORTED_AD_TYPE, message));
            networkFetchState.setResult(unsupportedResult);
            this.analytics.reportUnsupportedAdType(this.mediationRequest, networkModel, networkAdapter.getAllAdTypeCapabilities().contains(fetchOptions.getAdType()) ? "Unsupported banner size" : "Unsupported ad type");
            sendStateEvent(networkFetchState, AdFetchStatus.UNSUPPORTED_AD_TYPE);
            return;
        }
        // Only entries that pass the adapter, capping and support checks reach the adapter.
        fetchFromAdapter(networkFetchState, networkAdapter, fetchOptions, shouldContinue);
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("\nWaterfall Mediation Networks:\n");
        ArrayList<NetworkFetchState> entries = this.entries;
        // An empty waterfall prints a "+-- None" line; otherwise each entry's own toString is
        // appended, followed by a newline and a tab.
        if (entries.isEmpty()) {
            builder.append("\t+-- None");
        } else {
            Iterator<NetworkFetchState> it = entries.iterator();
            while (it.hasNext()) {
                builder.append(it.next());
                builder.append("\n\t");
            }
        }
        return builder.toString();
    }
}
