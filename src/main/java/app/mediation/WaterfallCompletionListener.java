/*
 * Listener for a SettableFuture that runs one of two placement-request stages, chosen by the mode
 * set in each constructor. In mode 0 it receives the evaluated waterfall networks and merges them
 * with fetch results read from bidding adapters. It sorts the merged list by CPM and takes the
 * first successful result as the waterfall winner. It then either skips the auction when the ad
 * unit id is empty or starts one for the programmatic networks; both outcomes go to an
 * AuctionResultHandler. In mode 1 it receives the auction's result and builds an AdAuditRecord
 * from the auction fill, the waterfall winner, a test-suite record or a fallback order, and passes
 * that future on together with placementRequestFuture.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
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
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public final class WaterfallCompletionListener implements SettableFuture.Listener {
    // 0: the waterfall networks were evaluated, 1: the auction has completed
    public final int mode;
    public final com.fyber.offerwall.PlacementRequest placementRequest;
    /**
     * Start time of the placement request; every audit record built here uses it as its start.
     */
    public final long startTimeMillis;
    /**
     * Holds a WaterfallContext in mode 0 and a WaterfallAuditResult in mode 1; onComplete casts it
     * according to mode.
     */
    public final Object waterfallState;
    /**
     * Holds the networks grouped by DemandType in mode 0 and an ExpiringBid (the auction result) in mode 1.
     */
    public final Object auctionInput;
    /**
     * Future for the whole placement request; mode 0 hands it to AuctionResultHandler, and mode 1
     * passes it along with the record future.
     */
    public final SettableFuture placementRequestFuture;

    /**
     * Builds the mode 1 stage, which runs when the auction completes and combines the earlier
     * waterfall audit and auction bid with the auction's result.
     */
    public WaterfallCompletionListener(com.fyber.offerwall.PlacementRequest placementRequest, long startTimeMillis,
            WaterfallAuditResult waterfallAuditResult, ExpiringBid auctionResult,
            SettableFuture placementRequestFuture) {
        mode = 1;
        this.placementRequest = placementRequest;
        this.startTimeMillis = startTimeMillis;
        this.waterfallState = waterfallAuditResult;
        this.auctionInput = auctionResult;
        this.placementRequestFuture = placementRequestFuture;
    }

    @Override
    public final void onComplete(Object value, Throwable error) {
        // Any mode other than 0 takes the auction branch; the two constructors set mode only to 0
        // or 1.
        switch (mode) {
            case 0:
                {
                    com.fyber.offerwall.PlacementRequest request = this.placementRequest;
                    WaterfallContext nonTraditionalRequest = (WaterfallContext) this.waterfallState;
                    long startTime = this.startTimeMillis;
                    Map networksGroupedByType = (Map) this.auctionInput;
                    SettableFuture placementFuture = placementRequestFuture;
                    // May be null when network evaluation failed; the merge below then substitutes
                    // an empty list.
                    List networks = (List) value;
                    // Captured once, before any fetch result is read, and used as the end time of
                    // the waterfall audit.
                    long currentTimeMillis = System.currentTimeMillis();
                    // compareAndSet collects bidding results into pendingNetworks at most once per
                    // WaterfallContext; any later completion reuses the entries already added
                    // there.
                    if (nonTraditionalRequest.isFetching.compareAndSet(false, true)) {
                        ArrayList networkResults = nonTraditionalRequest.pendingNetworks;
                        LinkedHashMap pendingFetches = nonTraditionalRequest.resultsByNetwork;
                        ArrayList collected = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) pendingFetches.entrySet()) {
                            NetworkModel networkModel = (NetworkModel) entry.getKey();
                            FetchRequest fetchRequest = (FetchRequest) entry.getValue();
                            AdapterPool adapterPool = nonTraditionalRequest.adapterPool;
                            String name = networkModel.getName();
                            NetworkAdapter adapter;
                            // The lookup holds the pool's lock; a missing adapter leaves this
                            // network without a result.
                            synchronized (adapterPool) {
                                adapter = adapterPool.a(name, true);
                            }
                            BiddingNetworkAdapter biddingAdapter = (BiddingNetworkAdapter) adapter;
                            NetworkResult result;
                            if (biddingAdapter != null) {
                                // Taken before the fetch result is read and used to compute the
                                // elapsed value in a timeout report.
                                long checkTime = System.currentTimeMillis();
                                Logger.debug("NonTraditionalNetworksRequest - checking fetch result for "
                                        + networkModel.getName() + " instance id " + networkModel.getInstanceId());
                                // The default is a TIMEOUT failure, replaced only when the fetch
                                // future is already done, so an unfinished fetch counts as timed
                                // out without blocking.
                                long timeoutTime = System.currentTimeMillis();
                                FetchFailure failure = FetchFailure.TIMEOUT;
                                Object fetchResultValue = new FetchResult(timeoutTime, failure);
                                Future future = fetchRequest.resultFuture;
                                if (future.isDone()) {
                                    try {
                                        fetchResultValue = future.get();
                                    } catch (Exception exception) {
                                        // If get throws, the error is only logged and the default
                                        // timeout result stays.
                                        Logger.debug("NonTraditionalNetworksRequest - error when getting the fetch result - "
                                                + exception);
                                    }
                                }
                                FetchResult fetchResult = (FetchResult) fetchResultValue;
                                FetchFailure fetchFailure = fetchResult.getFetchFailure();
                                if ((fetchFailure != null ? fetchFailure.getErrorType() : null)
                                        == RequestFailure.TIMEOUT) {
                                    // elapsed = checkTime - timeoutMs; for example, a check at
                                    // 10000 with timeoutMs 8000 reports 2000.
                                    long elapsed = checkTime - fetchRequest.timeoutMs;
                                    nonTraditionalRequest.analyticsReporter.reportFetchTimeout(nonTraditionalRequest.mediationRequest,
                                            networkModel, elapsed, fetchRequest.retryOnFailure);
                                }
                                // A missing price counts as a CPM of 0.0, and a missing floor
                                // price gives a pricing value of 0.0.
                                Double price = biddingAdapter.getPrice(networkModel.c, networkModel.getInstanceId());
                                double cpm;
                                if (price != null) {
                                    cpm = price;
                                } else {
                                    cpm = 0.0;
                                }
                                Double floorPrice = biddingAdapter.getFloorPrice(networkModel.c, networkModel.getInstanceId());
                                double pricingValue;
                                if (floorPrice != null) {
                                    pricingValue = floorPrice;
                                } else {
                                    pricingValue = 0.0;
                                }
                                // The instance status is posted only when fetchStatusOf maps the
                                // fetch result to a status.
                                AdFetchStatus fetchStatus = WaterfallContext.fetchStatusOf(fetchResult);
                                if (fetchStatus != null) {
                                    WaterfallContext.postInstanceStatus(networkModel, fetchStatus, pricingValue);
                                }
                                String requestId = nonTraditionalRequest.mediationRequest.getRequestId();
                                NetworkResult.Builder builder = new NetworkResult.Builder(fetchResult, networkModel,
                                        biddingAdapter, requestId)
                                        .setPricingValue(pricingValue).setCpm(cpm);
                                // Both extra entries carry the same CPM; a price of 1.5 gives
                                // predicted_ecpm 1.5 and ecpm_override 1.5.
                                Pair[] extraData = new Pair[2];
                                Double predictedEcpm = cpm;
                                extraData[0] = new Pair("predicted_ecpm", predictedEcpm);
                                Double ecpmOverride = cpm;
                                extraData[1] = new Pair("ecpm_override", ecpmOverride);
                                result = builder.setExtraInstanceData(MapsKt.mapOf(extraData))
                                        .setDemandSource(biddingAdapter.getMarketingName()).build();
                            } else {
                                result = null;
                            }
                            if (result != null) {
                                collected.add(result);
                            }
                        }
                        // Results are appended in the iteration order of resultsByNetwork;
                        // networks without an adapter add nothing.
                        CollectionsKt.addAll(networkResults, collected);
                    }
                    // Bidding results and the evaluated networks are sorted together with
                    // CpmComparator, and the winner search below follows this order.
                    List sortedResults = CollectionsKt.sortedWith(CollectionsKt.plus(nonTraditionalRequest.pendingNetworks,
                            networks == null ? EmptyList.INSTANCE : networks), new CpmComparator());
                    Iterator iterator = sortedResults.iterator();
                    Object found;
                    Object current;
                    // Walks the sorted list until a successful fetch result is found; for [failed,
                    // success A, success B] the winner is A, and with no success the winner stays
                    // null.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = current = iterator.next();
                    } while (!((NetworkResult) current).getFetchResult().isSuccess());
                    NetworkResult winner = (NetworkResult) found;
                    Placement placement = request.placement;
                    WaterfallState adUnit = request.adUnit;
                    MediationRequest mediationRequest = request.mediationRequest;
                    // The audit runs from startTime to currentTimeMillis and keeps the full sorted
                    // list, failed results included.
                    WaterfallAuditResult auditResult = new WaterfallAuditResult(placement, adUnit, mediationRequest,
                            winner, startTime, currentTimeMillis, sortedResults);
                    // A null network list is only logged; the flow goes on with the bidding
                    // results alone.
                    if (networks == null) {
                        Logger.error("PlacementRequest - Error while evaluating the networks within the waterfall", error);
                    }
                    Logger.debug(new androidx.core.app.MediationFutureListener(auditResult, 16));
                    // Only PROGRAMMATIC networks take part in the auction; a missing group becomes
                    // an empty list.
                    List programmaticNetworks = (List) networksGroupedByType.get(DemandType.PROGRAMMATIC);
                    UserSessionTracker userSessionTracker = request.userSessionTracker;
                    com.fyber.fairbid.internal.c_2 internalState = request.trackingIDsUtils;
                    PrivacyStore mediationContext = request.privacyStore;
                    SettableFuture future;
                    // An empty ad unit id skips the auction, and the future is completed at once
                    // with a zero-length TimeSpan from now to now.
                    if ((request.adUnit.id.length() == 0 ? 1 : 0) != 0) {
                        Logger.debug("PlacementRequest - Cannot run auction - returning mediation result right away");
                        long now = System.currentTimeMillis();
                        future = SettableFuture.create();
                        future.set(new TimeSpan(now, now));
                    } else {
                        MediationRequest auctionMediationRequest = request.mediationRequest;
                        SettableFuture auctionFuture = SettableFuture.create();
                        List auctionNetworks = programmaticNetworks == null ? EmptyList.INSTANCE : programmaticNetworks;
                        Placement auctionPlacement = request.placement;
                        WaterfallState auctionAdUnit = request.adUnit;
                        Map<String, Object> exchangeData = request.mediationConfig.getExchangeData();
                        AdapterPool adapterPool = request.adapterPool;
                        ScheduledExecutorService executor = request.executorService;
                        Utils.ClockHelper clock = request.clockHelper;
                        CacheLookup cacheLookup = request.idUtils;
                        AnalyticsTracker analyticsTracker = request.analyticsReporter;
                        // auctionFuture is passed into the request body; the handler below listens
                        // to the future returned by requestAuction, not to auctionFuture.
                        com.fyber.offerwall.AuctionRequestBody auctionAgent = new com.fyber.offerwall.AuctionRequestBody(auctionMediationRequest,
                                auctionNetworks, auctionPlacement, auctionAdUnit, exchangeData, adapterPool, executor,
                                clock, cacheLookup, analyticsTracker, false, false, null, auctionFuture);
                        Logger.debug("PlacementRequest - AuctionAgent (" + auctionAgent + ")  created for placement - "
                                + request.placement.getName() + "(id: " + request.placement.getId() + ")");
                        AdFormats sdkConfiguration = request.mediationConfig.getSdkConfiguration();
                        ConfigScope configScope = com.fyber.fairbid.internal.a_2.a(request.placement.getAdType(), sdkConfiguration);
                        AdvertisingIdSettings advertisingIdSettings = com.fyber.fairbid.internal.e_2.b.g();
                        WaterfallState timeoutAdUnit = request.adUnit;
                        // The auction timeout falls back to 5 when "auction_request_timeout" is
                        // unset, and "disable_marketplace" falls back to false. The last argument
                        // is true when the advertising id is disabled.
                        future = auctionAgent.requestAuction(timeoutAdUnit.id,
                                ((Number) timeoutAdUnit.placement.get$fairbid_sdk_release("auction_request_timeout",
                                        Integer.valueOf(5))).intValue(), auditResult,
                                configScope.get$fairbid_sdk_release("disable_marketplace", Boolean.FALSE).booleanValue(),
                                userSessionTracker, internalState, mediationContext,
                                !advertisingIdSettings.advertisingIdEnabled);
                    }
                    ScheduledExecutorService executor = request.executorService;
                    // Both paths, skipped or real auction, hand their result to the same
                    // AuctionResultHandler on the request's executor.
                    AuctionResultHandler auctionResultListener = new AuctionResultHandler(request, auditResult,
                            startTime, placementFuture, 0);
                    // Attached even to the already-completed future of the skip path, so the
                    // handler runs on the executor in both cases.
                    future.addListener(auctionResultListener, executor);
                    return;
                }
            default:
                {
                    // Starts as the future's error and may be replaced below by a load failure
                    // built from a failed auction result.
                    Throwable failure = error;
                    long startTime = this.startTimeMillis;
                    WaterfallAuditResult waterfallAuditResult = (WaterfallAuditResult) this.waterfallState;
                    ExpiringBid auctionResult = (ExpiringBid) this.auctionInput;
                    NetworkResult result = (NetworkResult) value;
                    com.fyber.offerwall.PlacementRequest request = this.placementRequest;
                    long currentTimeMillis = System.currentTimeMillis();
                    AdAuditRecord auditRecord;
                    // A successful auction result wins outright; it is marked with
                    // WaterfallNetwork when the bid is an AuctionAd and with AuctionMarker.AUCTION
                    // otherwise.
                    if (result != null && result.getFetchResult().isSuccess()) {
                        Placement placement = request.placement;
                        WaterfallState adUnit = request.adUnit;
                        MediationRequest mediationRequest = request.mediationRequest;
                        MediationAdapter exchangeFallback = request.exchangeFallback;
                        AdFallbackBase fallback = auctionResult instanceof AuctionAd ? WaterfallNetwork.INSTANCE
                                : AuctionMarker.AUCTION;
                        auditRecord = new AdAuditRecord(placement, adUnit, mediationRequest, startTime,
                                currentTimeMillis, waterfallAuditResult, auctionResult, exchangeFallback, result,
                                fallback, 1024);
                    } else if (auctionResult instanceof AuctionAd) {
                        // The auction gave no successful result but its bid is an AuctionAd, so
                        // the waterfall winner from the audit is used; without one, no record is
                        // made here.
                        NetworkResult waterfallWinner = waterfallAuditResult.d;
                        if (waterfallWinner != null) {
                            Placement placement = request.placement;
                            WaterfallState adUnit = request.adUnit;
                            MediationRequest mediationRequest = request.mediationRequest;
                            MediationAdapter exchangeFallback = request.exchangeFallback;
                            WaterfallNetwork fallback = WaterfallNetwork.INSTANCE;
                            auditRecord = new AdAuditRecord(placement, adUnit, mediationRequest, startTime,
                                    currentTimeMillis, waterfallAuditResult, auctionResult, exchangeFallback,
                                    waterfallWinner, fallback, 1024);
                        } else {
                            Logger.debug("PlacementRequest - The auction returned a TMN fill but there's none available");
                            auditRecord = null;
                        }
                    } else {
                        auditRecord = null;
                    }
                    SettableFuture future;
                    // A record from either case above completes the future immediately.
                    if (auditRecord != null) {
                        future = SettableFuture.create();
                        future.set(auditRecord);
                    } else if (request.mediationRequest.isTestSuiteRequest()) {
                        future = SettableFuture.create();
                        Placement placement = request.placement;
                        WaterfallState adUnit = request.adUnit;
                        MediationRequest mediationRequest = request.mediationRequest;
                        MediationAdapter exchangeFallback = request.exchangeFallback;
                        future.set(new AdAuditRecord(placement, adUnit, mediationRequest, startTime, currentTimeMillis,
                                waterfallAuditResult, auctionResult, exchangeFallback, null, null, 1792));
                    } else {
                        // A failed result turns the failure into a load error that carries its
                        // fetch failure message, or "Unknown error" when that is missing.
                        if (result != null) {
                            if (!!result.getFetchResult().isSuccess()) {
                                result = null;
                            }
                            if (result != null) {
                                int networkType = result.getNetworkModel().d;
                                String message = "Unknown error";
                                // Network type 3 gives an ExchangeLoadFailure; any other type
                                // gives a ProgrammaticLoadFailure.
                                if (networkType == 3) {
                                    FetchFailure fetchFailure = result.getFetchResult().getFetchFailure();
                                    if (fetchFailure != null) {
                                        String failureMessage = fetchFailure.getMessage();
                                        if (failureMessage != null) {
                                            message = failureMessage;
                                        }
                                    }
                                    failure = new com.fyber.offerwall.MediationError.ExchangeLoadFailure(message);
                                } else {
                                    FetchFailure fetchFailure = result.getFetchResult().getFetchFailure();
                                    if (fetchFailure != null) {
                                        String failureMessage = fetchFailure.getMessage();
                                        if (failureMessage != null) {
                                            message = failureMessage;
                                        }
                                    }
                                    failure = new com.fyber.offerwall.MediationError.ProgrammaticLoadFailure(message);
                                }
                            }
                        }
                        // The mapped error's fallbackReason is passed on to selectFallbackResult.
                        com.fyber.offerwall.MediationError placementError = com.fyber.offerwall.ErrorMapper.toMediationError(failure);
                        future = SettableFuture.create();
                        Constants.AdType adType = request.placement.getAdType();
                        WaterfallState adUnit = request.adUnit;
                        MediationAdapter exchangeFallback = request.exchangeFallback;
                        int flag;
                        Iterable order;
                        // Banners use only the waterfall; other ad types follow the fallbackMode
                        // ordinal: 0 gives waterfall then exchange, 1 gives exchange then
                        // waterfall, 3 compares prices, and any other ordinal gives an empty
                        // order.
                        if (adType == Constants.AdType.BANNER) {
                            order = CollectionsKt.listOf(AuctionType.WATERFALL);
                            flag = 1;
                        } else {
                            int ordinal = adUnit.fallbackMode.ordinal();
                            if (ordinal == 0) {
                                flag = 1;
                                order = CollectionsKt.listOf(new AuctionType[]{AuctionType.WATERFALL, AuctionType.EXCHANGE});
                            } else if (ordinal == 1) {
                                flag = 1;
                                order = CollectionsKt.listOf(new AuctionType[]{AuctionType.EXCHANGE, AuctionType.WATERFALL});
                            } else if (ordinal == 3) {
                                // For ordinal 3, the exchange goes first when its bid price is at
                                // least the waterfall winner's pricing value (0.0 if there is no
                                // winner): bid 2.0 against 1.5 gives exchange then waterfall, 1.0
                                // against 1.5 gives waterfall then exchange, and no bid price
                                // leaves only the waterfall.
                                Number number = exchangeFallback.getBidPrice();
                                if (number != null) {
                                    double fallbackPrice = number.doubleValue();
                                    NetworkResult waterfallWinner = waterfallAuditResult.d;
                                    if (fallbackPrice - (waterfallWinner != null ? waterfallWinner.getPricingValue() : 0.0)
                                            >= 0.0) {
                                        AuctionType[] auctionTypes = new AuctionType[2];
                                        auctionTypes[0] = AuctionType.EXCHANGE;
                                        AuctionType waterfall = AuctionType.WATERFALL;
                                        flag = 1;
                                        auctionTypes[1] = waterfall;
                                        order = CollectionsKt.listOf(auctionTypes);
                                    } else {
                                        flag = 1;
                                        order = CollectionsKt.listOf(new AuctionType[]{AuctionType.WATERFALL, AuctionType.EXCHANGE});
                                    }
                                } else {
                                    flag = 1;
                                    order = CollectionsKt.listOf(AuctionType.WATERFALL);
                                }
                            } else {
                                order = EmptyList.INSTANCE;
                                flag = 1;
                            }
                        }
                        int capacity = CollectionsKt.collectionSizeOrDefault(order, 10);
                        // In the copy, a WATERFALL in any position after the first is renamed, so
                        // [EXCHANGE, WATERFALL] becomes [EXCHANGE, WATERFALL_AFTER_EXCHANGE] while
                        // [WATERFALL, EXCHANGE] stays as it is.
                        ArrayList fallbackOrder = new ArrayList<>(capacity);
                        int index = 0;
                        for (Object item : order) {
                            int nextIndex = index + 1;
                            // Index overflow check; these orders hold at most two entries, so it
                            // is not reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            AuctionType auctionType = (AuctionType) item;
                            // a waterfall that follows another step runs after the exchange
                            if (index > 0 && auctionType == AuctionType.WATERFALL) {
                                auctionType = AuctionType.WATERFALL_AFTER_EXCHANGE;
                            }
                            fallbackOrder.add(auctionType);
                            index = nextIndex;
                        }
                        DtxFallbackInfo dtxFallbackInfo = null;
                        // Picks the network result and fallback marker from this order; its
                        // timestamp becomes the record's end time instead of currentTimeMillis.
                        NetworkResultEntry fallbackCheck = request.selectFallbackResult(fallbackOrder, waterfallAuditResult, exchangeFallback,
                                placementError.fallbackReason);
                        // flag is 1 on every path, so notLoaded is 1 exactly when the exchange
                        // fallback reports NOT_LOADED.
                        int notLoaded = exchangeFallback.getPlacement() != AdLoadState.NOT_LOADED ? 0 : flag;
                        // DtxFallbackInfo with reason AUCTION is attached only when the order
                        // includes EXCHANGE, the exchange fallback is not loaded and no fallback
                        // result was chosen.
                        if (fallbackOrder.contains(AuctionType.EXCHANGE) && notLoaded != 0
                                && fallbackCheck.networkResult == null) {
                            FallbackReason reason = FallbackReason.AUCTION;
                            dtxFallbackInfo = new DtxFallbackInfo(reason);
                        }
                        Placement fallbackPlacement = request.placement;
                        WaterfallState fallbackAdUnit = request.adUnit;
                        MediationRequest fallbackMediationRequest = request.mediationRequest;
                        long checkTime = fallbackCheck.timestamp;
                        MediationAdapter fallbackExchange = request.exchangeFallback;
                        NetworkResult fallbackResult = fallbackCheck.networkResult;
                        AdFallbackBase fallback = fallbackCheck.adRequest;
                        future.set(new AdAuditRecord(fallbackPlacement, fallbackAdUnit, fallbackMediationRequest,
                                startTime, checkTime, waterfallAuditResult, auctionResult, fallbackExchange,
                                fallbackResult, fallback, dtxFallbackInfo));
                    }
                    SettableFuture placementFuture = placementRequestFuture;
                    com.fyber.fairbid.common.concurrency.a_2.a(future, placementFuture, request.executorService);
                    return;
                }
        }
    }

    /**
     * Builds the mode 0 stage, which runs when waterfall network evaluation completes and holds
     * the WaterfallContext and the networks grouped by DemandType.
     */
    public WaterfallCompletionListener(com.fyber.offerwall.PlacementRequest placementRequest, WaterfallContext nonTraditionalRequest,
            long startTimeMillis, LinkedHashMap networksGroupedByType, SettableFuture placementRequestFuture) {
        mode = 0;
        this.placementRequest = placementRequest;
        this.waterfallState = nonTraditionalRequest;
        this.startTimeMillis = startTimeMillis;
        this.auctionInput = networksGroupedByType;
        this.placementRequestFuture = placementRequestFuture;
    }
}
