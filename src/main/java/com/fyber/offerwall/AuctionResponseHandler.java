/*
 * Turns a won auction response into an ad fetch on the matching network adapter, and reports the
 * outcome through one settable future. processProgrammaticResponse and processExchangeResponse
 * each follow the same steps. They resolve an adapter from the shared pool under the pool's lock,
 * enqueue a response-success analytics event, build FetchOptions marked as coming from an auction,
 * and hand off to startNetworkRequest. When the adapter or its configuration can't be found, they
 * set an exception on the future instead. startNetworkRequest posts a LOADING status, starts the
 * adapter fetch, bounds it with a timeout and attaches listeners that receive this handler and run
 * on the scheduled executor.
 */
package com.fyber.offerwall;


import android.os.Handler;
import android.os.Message;

import com.fyber.fairbid.common.concurrency.ForwardingListener;
import com.fyber.fairbid.common.concurrency.FutureUtils;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.Network;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkAdapter;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.ads.PMNAd;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import app.mediation.ProgrammaticAuctionResponse;
import app.mediation.BidData;
import app.mediation.DensityHelper;
import app.mediation.FetchCompletionListener;
import app.mediation.AnalyticsEvent;
import app.mediation.AuctionResultFetchListener;
import app.mediation.LoadStatus;
import app.mediation.DefaultSettings;
import app.mediation.MarketplaceAuctionResult;
import app.mediation.PmnLoadStatus;
import app.mediation.FetchRequest;
import app.mediation.WaterfallState;
import app.mediation.AuctionBase;
import app.mediation.AnalyticsTracker;
import app.mediation.AnalyticsEventType;
import app.mediation.TaggedLogger;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AuctionResponseHandler {

    public final WaterfallState adUnit;
    public final Placement placement;
    public final MediationRequest mediationRequest;
    public final AdapterPool adapterPool;
    public final FetchResult.Factory fetchResultFactory;
    public final AnalyticsTracker analyticsReporter;
    public final DensityHelper screenUtils;
    public final Utils.ClockHelper clockHelper;
    public final ScheduledExecutorService scheduledExecutorService;
    /**
     * Used only for reporting, never for branching: it becomes the "fallback" extra of marketplace
     * analytics events and is passed to the marketplace failure report.
     */
    public final boolean fallbackEnabled;
    public final TaggedLogger logger;

    /**
     * Created once in the constructor and returned by both process methods; the lookup-failure
     * paths set its exception directly, and the fetch listeners in startNetworkRequest receive
     * this handler.
     */
    public final SettableFuture auctionResultFuture;

    /**
     * Checks the non-primitive arguments other than logger for null, and creates the result future
     * before any response is processed.
     */
    public AuctionResponseHandler(Placement placement, WaterfallState adUnit, MediationRequest mediationRequest, AdapterPool adapterPool, DensityHelper screenUtils, FetchResult.Factory fetchResultFactory, AnalyticsTracker analyticsReporter, Utils.ClockHelper clockHelper, ScheduledExecutorService scheduledExecutorService, boolean fallbackEnabled, TaggedLogger logger) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(adapterPool, "adapterPool");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(fetchResultFactory, "fetchResultFactory");
        Intrinsics.checkNotNullParameter(analyticsReporter, "analyticsReporter");
        Intrinsics.checkNotNullParameter(clockHelper, "clockHelper");
        Intrinsics.checkNotNullParameter(scheduledExecutorService, "scheduledExecutorService");
        this.placement = placement;
        this.adUnit = adUnit;
        this.mediationRequest = mediationRequest;
        this.adapterPool = adapterPool;
        this.screenUtils = screenUtils;
        this.fetchResultFactory = fetchResultFactory;
        this.analyticsReporter = analyticsReporter;
        this.clockHelper = clockHelper;
        this.scheduledExecutorService = scheduledExecutorService;
        this.fallbackEnabled = fallbackEnabled;
        this.logger = logger;

        SettableFuture future = SettableFuture.create();
        this.auctionResultFuture = future;

    }

    /**
     * Builds and sends a message only when the event bus reports receivers for code 19; the status
     * travels as the message object to the main-thread handler. startNetworkRequest calls it with
     * LOADING before each fetch.
     */
    public static void postPmnLoadStatus(PmnLoadStatus status) {
        if (EventBus.hasReceivers(19)) {
            Handler eventBusMainThread = EventBus.eventBusMainThread;
            Message obtainMessage = eventBusMainThread.obtainMessage(19);
            Intrinsics.checkNotNullExpressionValue(obtainMessage, "eventBusMainThread.obtai…s.Events.PMN_LOAD_STATUS)");
            obtainMessage.obj = status;
            eventBusMainThread.sendMessage(obtainMessage);
        }
    }

    /**
     * Handles a programmatic win. The ad's PMN id picks the adapter, whose canonical name must
     * also match a waterfall entry, and that entry supplies the instance id and load timeout. An
     * adapter that is missing or not a ProgrammaticNetworkAdapter (instanceof is false for null)
     * gives AdapterNotFound, and a missing waterfall entry gives MissingConfig. On success the
     * future is still pending when returned.
     */
    public final SettableFuture processProgrammaticResponse(ProgrammaticAuctionResponse auctionResponse) {
        Intrinsics.checkNotNullParameter(auctionResponse, "auctionResponse");
        PMNAd pmnAd = auctionResponse.pmnAd;
        AuctionBase auctionData = auctionResponse.auctionData;
        this.logger.logDebug("processProgrammaticResponse called for : [" + pmnAd + "]");
        final String pmnId = pmnAd.getPmnId();
        NetworkAdapter adapter;
        // Holds the pool's monitor, as processExchangeResponse does, so adapter lookups from both
        // paths never run at once.
        synchronized (this.adapterPool) {
            adapter = this.adapterPool.getOrCreateAdapter(pmnId, true);
        }
        if (adapter instanceof ProgrammaticNetworkAdapter) {
            Iterable waterfall = auctionResponse.waterfall;
            String canonicalName = adapter.getCanonicalName();
            Intrinsics.checkNotNullExpressionValue(canonicalName, "networkAdapter.canonicalName");
            // Linear scan for the first waterfall entry whose name equals the adapter's canonical
            // name; later duplicates are ignored, and obj stays null when nothing matches or the
            // waterfall is empty.
            Iterator iterator = waterfall.iterator();
            Object obj = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                if (Intrinsics.areEqual(((NetworkModel) next).getName(), canonicalName)) {
                    obj = next;
                    break;
                }
            }
            final NetworkModel networkModel = (NetworkModel) obj;
            if (networkModel != null) {
                final NetworkAdapter finalAdapter = adapter;
                AnalyticsTracker analyticsTracker = this.analyticsReporter;
                Placement placement = this.placement;
                WaterfallState adUnit = this.adUnit;
                MediationRequest mediationRequest = this.mediationRequest;
                analyticsTracker.getClass();
                Intrinsics.checkNotNullParameter(placement, "placement");
                Intrinsics.checkNotNullParameter(adUnit, "adUnit");
                Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
                Intrinsics.checkNotNullParameter(auctionData, "auctionData");
                // The success event carries the matched waterfall entry, the auction data and the
                // placement's ad type and id, and is enqueued before the fetch starts, so it
                // precedes the load-request event.
                AnalyticsEvent event = AnalyticsTracker.withNetworkAndRequest(analyticsTracker.addAutoRequestingFlag(analyticsTracker.eventFactory.buildEvent(AnalyticsEventType.AUCTION_PMN_RESPONSE_SUCCESS), placement.getAdType(), placement.getId()), networkModel, adUnit, mediationRequest, auctionData);
                event.privacyInfo = analyticsTracker.privacyParamsFactory.getPrivacyInfo();
                analyticsTracker.blockingEventSender.enqueueEvent(event, false);
                FetchOptions.Companion builder = FetchOptions.Companion;
                String name = networkModel.getName();
                Constants.AdType adType = this.placement.getAdType();
                DensityHelper screenUtils = this.screenUtils;
                builder.getClass();
                Intrinsics.checkNotNullParameter(name, "network");
                Intrinsics.checkNotNullParameter(adType, "adType");
                Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
                FetchOptions.Builder optionsBuilder = new FetchOptions.Builder(name, adType, screenUtils);
                String instanceId = networkModel.getInstanceId();
                Intrinsics.checkNotNullParameter(instanceId, "networkInstanceId");
                optionsBuilder.networkInstanceId = instanceId;
                // pmnAd was already dereferenced above, so it is non-null here;
                // startNetworkRequest reads it to treat this fetch as programmatic.
                optionsBuilder.fromAuction = true;
                optionsBuilder.pmnAd = pmnAd;
                Placement placement2 = this.placement;
                Intrinsics.checkNotNullParameter(placement2, "placement");
                optionsBuilder.placement = placement2;
                optionsBuilder.internalBannerOptions = this.mediationRequest.getInternalBannerOptions();
                final FetchOptions fetchOptions = new FetchOptions(optionsBuilder, null);
                this.logger.logDebug(new StringBuilder("processExchangeAdResponseProgrammatic success for network: ").append(pmnId).append(" [").append(this.placement.getAdType()).append(']').toString());
                // The parent placement id is the marketing name plus " bidder", so a marketing
                // name X gives "X bidder"; the timeout in seconds comes from the waterfall entry.
                startNetworkRequest(finalAdapter, networkModel, fetchOptions, auctionData, finalAdapter.getMarketingName() + " bidder", networkModel.getLoadTimeoutSeconds());
            } else {
                this.analyticsReporter.reportPmnResponseFailure(this.placement, this.adUnit, this.mediationRequest, auctionData, "The waterfall doesn't contain this network as a programmatic one");
                this.logger.logDebug("There was an issue retrieving the proper network configuration from the waterfall");
                this.auctionResultFuture.setException(new MediationError.MissingConfig());
            }
        } else {
            this.analyticsReporter.reportPmnResponseFailure(this.placement, this.adUnit, this.mediationRequest, auctionData, "The programmatic adapter could not be found");
            this.logger.logDebug("processExchangeAdResponseProgrammatic cannot find PMN adapter for " + pmnId);
            this.auctionResultFuture.setException(new MediationError.AdapterNotFound(pmnId));
        }
        // The success and failure paths both return this same instance.
        SettableFuture settableFuture = this.auctionResultFuture;
        Intrinsics.checkNotNullExpressionValue(settableFuture, "auctionResultFuture");
        return settableFuture;
    }

    /**
     * Handles a marketplace win with no waterfall lookup. A NetworkModel for the marketplace
     * network is built from the placement, the ad unit's priority and the bid's price, and the bid
     * payload travels as a string in the fetch options. Only a null adapter counts as failure,
     * giving MarketplaceAdapterNotFound after a failure report that includes fallbackEnabled.
     */
    public final SettableFuture processExchangeResponse(final MarketplaceAuctionResult auctionResponse) {
        Intrinsics.checkNotNullParameter(auctionResponse, "auctionResponse");
        final AuctionBase auctionData = auctionResponse.auctionData;
        BidData bidData = auctionResponse.marketplaceAuctionResponse;
        final NetworkModel networkModel = new NetworkModel(Network.FYBERMARKETPLACE.getCanonicalName(), -1, this.placement.getAdType(), 3, this.adUnit.priority, this.placement.getName(), EmptyList.INSTANCE, MapsKt.emptyMap(), 0.0, bidData.price, 0.0, 0.0, DefaultSettings.shared, 0);
        NetworkAdapter adapter;
        synchronized (this.adapterPool) {
            adapter = this.adapterPool.getOrCreateAdapter(networkModel.getName(), true);
        }
        if (adapter != null) {
            final NetworkAdapter finalAdapter = adapter;
            AnalyticsTracker analyticsTracker = this.analyticsReporter;
            Placement placement = this.placement;
            WaterfallState adUnit = this.adUnit;
            MediationRequest mediationRequest = this.mediationRequest;
            boolean z = this.fallbackEnabled;
            analyticsTracker.getClass();
            Intrinsics.checkNotNullParameter(placement, "placement");
            Intrinsics.checkNotNullParameter(adUnit, "adUnit");
            Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
            // Unlike the programmatic event, this one passes a null network model and adds a
            // "fallback" extra holding fallbackEnabled.
            AnalyticsEvent event = AnalyticsTracker.withNetworkAndRequest(analyticsTracker.addAutoRequestingFlag(analyticsTracker.eventFactory.buildEvent(AnalyticsEventType.AUCTION_FMP_RESPONSE_SUCCESS), placement.getAdType(), placement.getId()), (NetworkModel) null, adUnit, mediationRequest, auctionData);
            event.privacyInfo = analyticsTracker.privacyParamsFactory.getPrivacyInfo();
            event.extras.put("fallback", Boolean.valueOf(z));
            analyticsTracker.blockingEventSender.enqueueEvent(event, false);
            FetchOptions.Companion builder = FetchOptions.Companion;
            String name = networkModel.getName();
            Constants.AdType adType = this.placement.getAdType();
            DensityHelper screenUtils = this.screenUtils;
            builder.getClass();
            Intrinsics.checkNotNullParameter(name, "network");
            Intrinsics.checkNotNullParameter(adType, "adType");
            Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
            FetchOptions.Builder optionsBuilder = new FetchOptions.Builder(name, adType, screenUtils);
            String instanceId = networkModel.getInstanceId();
            Intrinsics.checkNotNullParameter(instanceId, "networkInstanceId");
            optionsBuilder.networkInstanceId = instanceId;
            optionsBuilder.fromAuction = true;
            // The payload's string form is the bid data the adapter receives; pmnAd is not set
            // here, so startNetworkRequest takes its marketplace branch.
            optionsBuilder.bidData = bidData.payload.toString();
            Placement placement2 = this.placement;
            Intrinsics.checkNotNullParameter(placement2, "placement");
            optionsBuilder.placement = placement2;
            optionsBuilder.internalBannerOptions = this.mediationRequest.getInternalBannerOptions();
            final FetchOptions fetchOptions = new FetchOptions(optionsBuilder, null);
            this.logger.logDebug("processExchangeResponse [" + this.placement.getAdType() + "]");
            // The parent placement id is the auction's ad id, and the timeout is the placement's
            // "exchange_load_timeout" with 10 passed as the default, so an unset value bounds the
            // fetch at 10 seconds.
            startNetworkRequest(finalAdapter, networkModel, fetchOptions, auctionData, auctionData.getAdId(), ((Number) this.adUnit.placement.get$fairbid_sdk_release("exchange_load_timeout", Integer.valueOf(10))).intValue());
        } else {
            this.analyticsReporter.reportFmpResponseFailure(this.placement, this.adUnit, this.mediationRequest, auctionData, "The Marketplace adapter could not be found", this.fallbackEnabled);
            this.auctionResultFuture.setException(new MediationError.MarketplaceAdapterNotFound());
        }
        SettableFuture settableFuture = this.auctionResultFuture;
        Intrinsics.checkNotNullExpressionValue(settableFuture, "auctionResultFuture");
        return settableFuture;
    }

    /**
     * Starts the adapter fetch and wires its outcome back to this handler. The adapter's result
     * future is forwarded into a fresh future bounded by timeoutSeconds. Two listeners on that
     * bounded future get this handler, the start time and the auction data. Between registering
     * them, a load-request event is enqueued: PMN when the options carry a pmnAd, marketplace
     * otherwise.
     */
    public final void startNetworkRequest(NetworkAdapter networkAdapter, NetworkModel selectedAd, FetchOptions fetchOptions, AuctionBase auctionData, String parentPlacementId, int timeoutSeconds) {
        this.logger.logDebug("startNetworkRequest calling adapter start: " + networkAdapter.getCanonicalName() + "[" + fetchOptions.getAdType() + "] fo = " + fetchOptions);
        this.placement.getId();
        postPmnLoadStatus(new PmnLoadStatus(LoadStatus.LOADING, selectedAd.getName(), fetchOptions.getNetworkInstanceId()));
        // Taken from the system clock rather than clockHelper, just before fetch, and passed to
        // both listeners.
        long startTime = System.currentTimeMillis();
        // True only on the programmatic path, whose options carry the PMN ad; it selects the
        // analytics event below and is passed to both listeners.
        boolean shouldReportPmn = fetchOptions.getPmnAd() != null;

        FetchRequest fetchRequest = networkAdapter.fetch(fetchOptions);
        Intrinsics.checkNotNullExpressionValue(fetchRequest, "networkAdapter.fetch(fetchOptions)");
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(fetchRequest.resultFuture, "future");
        ScheduledExecutorService executorService = this.scheduledExecutorService;
        Intrinsics.checkNotNullParameter(executorService, "executorService");
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        SettableFuture create = SettableFuture.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        // Copy the adapter's result into a separate future and bound it by the load timeout
        fetchRequest.resultFuture.addListener(new ForwardingListener(fetchRequest.resultFuture, create), executorService);
        // Example: an exchange fetch with no configured timeout arrives with timeoutSeconds 10, so
        // this future is bounded at 10 seconds regardless of the adapter's own future.
        SettableFuture timeoutFuture = FutureUtils.withTimeout((SettableFuture) create, this.scheduledExecutorService, timeoutSeconds, timeUnit);
        // Listening on the bounded future rather than the adapter's own future means this listener
        // also sees a timeout outcome.
        timeoutFuture.addListener(new FetchCompletionListener(fetchRequest, this, startTime, shouldReportPmn, selectedAd, auctionData), this.scheduledExecutorService);
        MediationRequest mediationRequest = this.mediationRequest;
        WaterfallState adUnit = this.adUnit;
        AnalyticsTracker analyticsTracker = this.analyticsReporter;
        if (shouldReportPmn) {
            analyticsTracker.getClass();
            Intrinsics.checkNotNullParameter(adUnit, "adUnit");
            Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
            // The PMN load request names the selected waterfall entry; the marketplace branch
            // below passes a null model and adds the fallback flag instead.
            AnalyticsEvent event = AnalyticsTracker.withNetworkAndRequest(analyticsTracker.addAutoRequestingFlag(analyticsTracker.eventFactory.buildEvent(AnalyticsEventType.PMN_LOAD_REQUEST), this.placement.getAdType(), this.placement.getId()), selectedAd, adUnit, mediationRequest, auctionData);
            event.privacyInfo = analyticsTracker.privacyParamsFactory.getPrivacyInfo();
            analyticsTracker.blockingEventSender.enqueueEvent(event, false);
        } else {
            analyticsTracker.getClass();
            Intrinsics.checkNotNullParameter(adUnit, "adUnit");
            Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
            AnalyticsEvent event2 = AnalyticsTracker.withNetworkAndRequest(analyticsTracker.addAutoRequestingFlag(analyticsTracker.eventFactory.buildEvent(AnalyticsEventType.FMP_LOAD_REQUEST), this.placement.getAdType(), this.placement.getId()), (NetworkModel) null, adUnit, mediationRequest, auctionData);
            event2.privacyInfo = analyticsTracker.privacyParamsFactory.getPrivacyInfo();
            event2.extras.put("fallback", Boolean.valueOf(this.fallbackEnabled));
            analyticsTracker.blockingEventSender.enqueueEvent(event2, false);
        }
        // Registered after the load-request event is enqueued; it receives timeoutSeconds,
        // fetchOptions, the adapter and parentPlacementId, but not the fetch request itself.
        timeoutFuture.addListener(new AuctionResultFetchListener(shouldReportPmn, timeoutSeconds, this, fetchOptions, selectedAd, networkAdapter, auctionData, parentPlacementId, startTime), this.scheduledExecutorService);

    }


}
