/*
 * Tracks one show attempt for a placement request. It starts from the request's winner and can
 * call the winning network adapter's show. It relays that network's display futures and streams
 * into its own BillableAdDisplay. When a replacement ad is needed, it walks an ordered list of
 * fallback strategies. The constructor reads the concrete AdAuditRecord to set the initial winner
 * and auction data and two orderings, pricingModes and fallbackModes. tryFallback consumes those
 * orderings recursively; on a waterfall fallback it replaces winner, winnerFetchInfo and showStep
 * together, so getNetworkModel follows the latest choice.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * This class represents an internal "show" transaction for an {@link EventMarker}.
 */
public final class PlacementShow {
    /**
     * Property reference describing showSuccessTimestamp, whose value is held in
     * showSuccessTimestamp$delegate.
     */
    public static final KProperty[] $$delegatedProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(PlacementShow.class, "showSuccessTimestamp", "getShowSuccessTimestamp()J", 0))};
    public final EventMarker placementRequestResult;
    public final long startTime;
    public final Utils.ClockHelper clockHelper;
    public final ScheduledThreadPoolExecutor executorService;
    public final ShowOptions showOptions;
    /**
     * This display is owned by the show; bindAdDisplay feeds the network's futures and streams
     * into it.
     */
    public final BillableAdDisplay adDisplay;
    /**
     * Holds the show-success timestamp for this show, which starts at -1.
     */
    public final LongChangeObserver showSuccessTimestamp$delegate;
    /**
     * Starts as REQUEST_WINNER; tryFallback sets WATERFALL_FALLBACK when it takes the waterfall
     * fallback.
     */
    public PlacementSource showStep;
    /**
     * winner and winnerFetchInfo start as the request's network result and its auction data, and a
     * waterfall fallback replaces both at once.
     */
    public NetworkResult winner;
    public AuctionBase winnerFetchInfo;
    /**
     * Guards bindAdDisplay so that the network listeners are wired at most once per show.
     */
    public final AtomicBoolean listenersBound;
    /**
     * Order in which waterfall and exchange are tried when tryFallback reaches the
     * price-comparison mode.
     */
    public final List<AuctionType> pricingModes;
    /**
     * Order of fallback modes tried first, derived from the ad unit's fallback mode.
     */
    public final List<AuctionType> fallbackModes;

    /**
     * This class represents an internal "show" transaction for an {@link EventMarker}.
     *
     * @param placementRequestResult the result of the placement request.
     * @param startTime              the start time of this show
     * @param clockHelper            the custom clock.
     * @param executorService        the scheduled thread pool executor
     * @param showOptions            the options used in this show
     */
    public PlacementShow(
            EventMarker placementRequestResult,
            long startTime,
            Utils.ClockHelper clockHelper,
            ScheduledThreadPoolExecutor executorService,
            ShowOptions showOptions) {
        Intrinsics.checkNotNullParameter(placementRequestResult, "placementRequestResult");
        Intrinsics.checkNotNullParameter(clockHelper, "clockHelper");
        Intrinsics.checkNotNullParameter(executorService, "executorService");
        this.placementRequestResult = placementRequestResult;
        this.startTime = startTime;
        this.clockHelper = clockHelper;
        this.executorService = executorService;
        this.showOptions = showOptions;
        Intrinsics.checkNotNullExpressionValue(UUID.randomUUID().toString(), "randomUUID().toString()");
        this.adDisplay = new BillableAdDisplay();
        Long initialTimestamp = -1L;
        showSuccessTimestamp$delegate = new LongChangeObserver(initialTimestamp, this);
        this.showStep = PlacementSource.REQUEST_WINNER;
        // The constructor requires the concrete AdAuditRecord; any other EventMarker
        // fails this cast.
        AdAuditRecord requestResult = (AdAuditRecord) placementRequestResult;
        this.winner = requestResult.networkResult;
        this.winnerFetchInfo = requestResult.resolveAuctionData();
        this.listenersBound = new AtomicBoolean(false);

        // Evaluate which pricing fallback would be chosen (if possible)
        List<AuctionType> pricingModes;
        MediationAdapter mediationAdapter = requestResult.fallbackInfo;
        Number bidPrice;
        // Price comparison needs an exchange fallback with a bid price; without one, the list
        // holds WATERFALL alone.
        if (mediationAdapter != null && (bidPrice = mediationAdapter.getBidPrice()) != null) {
            double bidAmount = bidPrice.doubleValue();
            WaterfallAuditResult waterfallAuditResult = requestResult.auditResult;
            NetworkResult networkResult;
            // The waterfall price is that of the audit result's a() entry; a missing audit result
            // or entry counts as 0.0.
            double pricingValue = waterfallAuditResult != null && (networkResult = waterfallAuditResult.a()) != null
                    ? networkResult.getPricingValue()
                    : 0.0;
            // Exchange goes first when its bid is at least the waterfall price, so ties favour the
            // exchange. For example, bid 1.5 against 1.2 gives 0.3 >= 0 and EXCHANGE, WATERFALL,
            // while bid 1.0 against 1.2 gives WATERFALL, EXCHANGE.
            pricingModes = bidAmount - pricingValue >= 0.0 ?
                    CollectionsKt.listOf(AuctionType.EXCHANGE, AuctionType.WATERFALL) :
                    CollectionsKt.listOf(AuctionType.WATERFALL, AuctionType.EXCHANGE);
        } else {
            pricingModes = CollectionsKt.listOf(AuctionType.WATERFALL);
        }
        this.pricingModes = pricingModes;

        // Evaluate possible fallback order, by the ordinal of the ad unit's fallback order
        List<AuctionType> fallbackModes;
        // Ordinals 2 and 4 both leave no fallback modes, 3 yields only PRICE, and any other
        // ordinal throws NoWhenBranchMatchedException.
        switch (requestResult.adUnit.fallbackMode.ordinal()) {
            case 0:
                fallbackModes = CollectionsKt.listOf(AuctionType.WATERFALL, AuctionType.EXCHANGE);
                break;
            case 1:
                fallbackModes = CollectionsKt.listOf(AuctionType.EXCHANGE, AuctionType.WATERFALL);
                break;
            case 2:
            case 4:
                fallbackModes = EmptyList.INSTANCE;
                break;
            case 3:
                fallbackModes = CollectionsKt.listOf(AuctionType.PRICE);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.fallbackModes = fallbackModes;
    }

    /**
     * Calls `show` on the adapter of the winning {@link NetworkResult} and returns its {@link AdDisplay}.
     *
     * @param callback {@link Function0} invoked before the network is asked to show
     * @return the network's {@link AdDisplay}
     */
    public final AdDisplay show(NetworkResult placementRequestWinner, Function0 callback) {
        NetworkAdapter networkAdapter = placementRequestWinner.getNetworkAdapter();
        // A network whose adapter is null cannot show. The check runs before the callback, so the
        // callback is not invoked in that case.
        if (networkAdapter == null) {
            throw new IllegalStateException(
                    "PlacementShow - attempting to show an ad on a network that was not started successfully");
        }
        callback.invoke();
        Logger.info("Winner - Network: " + networkAdapter.getMarketingName());
        Logger.info("PlacementShow - calling network show on adapter: "
                + placementRequestWinner.getNetworkAdapter().getMarketingName());

        NetworkModel networkModel = placementRequestWinner.getNetworkModel();
        AdDisplay networkAdDisplay =
                networkAdapter.show(networkModel.c, networkModel.getInstanceId(), this);
        // A null AdDisplay from the adapter fails this check and throws instead of being returned.
        Intrinsics.checkNotNullExpressionValue(networkAdDisplay, "networkAdapter.show(\n   \u2026           this\n        )");
        return networkAdDisplay;
    }

    /**
     * Binds the given network AdDisplay, its {@link SettableFuture}s, and its {@link EventStream}s
     * to the AdDisplay that this class owns.
     *
     * @param networkAdDisplay the winning AdDisplay in this transaction.
     */
    public final void bindAdDisplay(AdDisplay networkAdDisplay) {
        // compareAndSet lets only the first caller proceed, even if calls overlap. A later network
        // display never replaces the first binding.
        if (!this.listenersBound.compareAndSet(false, true)) {
            return; // only the first call binds
        }
        // The support flag is copied before wiring, so the owned display reports the network's
        // capability.
        this.adDisplay.billableImpressionSupported = networkAdDisplay.supportsBillableImpressionCallback();
        SettableFuture networkAdDisplayedListener = networkAdDisplay.adDisplayedListener;
        Intrinsics.checkNotNullExpressionValue(networkAdDisplayedListener, "networkAdDisplay.adDisplayedListener");
        SettableFuture adDisplayedListener = this.adDisplay.adDisplayedListener;
        Intrinsics.checkNotNullExpressionValue(adDisplayedListener, "adDisplay.adDisplayedListener");
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executorService;
        // The displayed, close, reward, ad-metadata and billable-impression futures are each
        // passed to a_2.a with their counterpart on adDisplay and the executor. The display and
        // click streams are joined with EventStream.bind on the same executor.
        com.fyber.fairbid.common.concurrency.a_2.a(networkAdDisplayedListener, adDisplayedListener, scheduledThreadPoolExecutor);
        EventStream.bind(networkAdDisplay.displayEventStream, this.adDisplay.displayEventStream, scheduledThreadPoolExecutor);
        EventStream.bind(networkAdDisplay.clickEventStream, this.adDisplay.clickEventStream, scheduledThreadPoolExecutor);
        SettableFuture networkCloseListener = networkAdDisplay.closeListener;
        Intrinsics.checkNotNullExpressionValue(networkCloseListener, "networkAdDisplay.closeListener");
        SettableFuture closeListener = this.adDisplay.closeListener;
        Intrinsics.checkNotNullExpressionValue(closeListener, "adDisplay.closeListener");
        com.fyber.fairbid.common.concurrency.a_2.a(networkCloseListener, closeListener, scheduledThreadPoolExecutor);
        SettableFuture networkRewardListener = networkAdDisplay.rewardListener;
        Intrinsics.checkNotNullExpressionValue(networkRewardListener, "networkAdDisplay.rewardListener");
        SettableFuture rewardListener = this.adDisplay.rewardListener;
        Intrinsics.checkNotNullExpressionValue(rewardListener, "adDisplay.rewardListener");
        com.fyber.fairbid.common.concurrency.a_2.a(networkRewardListener, rewardListener, scheduledThreadPoolExecutor);
        SettableFuture networkReportAdMetadataListener = networkAdDisplay.reportAdMetadataListener;
        Intrinsics.checkNotNullExpressionValue(networkReportAdMetadataListener, "networkAdDisplay.reportAdMetadataListener");
        SettableFuture reportAdMetadataListener = this.adDisplay.reportAdMetadataListener;
        Intrinsics.checkNotNullExpressionValue(reportAdMetadataListener, "adDisplay.reportAdMetadataListener");
        com.fyber.fairbid.common.concurrency.a_2.a(networkReportAdMetadataListener, reportAdMetadataListener, scheduledThreadPoolExecutor);
        SettableFuture networkBillableImpressionListener = networkAdDisplay.billableImpressionListener;
        Intrinsics.checkNotNullExpressionValue(networkBillableImpressionListener, "networkAdDisplay.billableImpressionListener");
        SettableFuture billableImpressionListener = this.adDisplay.billableImpressionListener;
        Intrinsics.checkNotNullExpressionValue(billableImpressionListener, "adDisplay.billableImpressionListener");
        com.fyber.fairbid.common.concurrency.a_2.a(networkBillableImpressionListener, billableImpressionListener, scheduledThreadPoolExecutor);
        // ShowCompletionListener is attached last. It listens on adDisplay's own displayed future,
        // not the network's, and runs on the executor.
        this.adDisplay.adDisplayedListener.addListener(new ShowCompletionListener(this, 1), scheduledThreadPoolExecutor);
    }

    /**
     * Tries the given fallback modes in order until one of them yields a fallback.
     *
     * @param modes      The fallback modes still to be tried for this show
     * @param request    The request object
     * @param onFallback Callback called when a fallback for this show is determined
     * @param onComplete Callback that receives the final fallback result of this show, or null
     */
    public final void tryFallback(
            List<? extends AuctionType> modes,
            MediationRequest request,
            Function3 onFallback,
            Function1 onComplete) {
        // An empty list ends the recursion, and onComplete receives null. Otherwise only the first
        // mode is handled, and a skipped mode is retried with the list minus its first element.
        AuctionType mode = (AuctionType) CollectionsKt.firstOrNull(modes);
        if (mode == null) {
            Logger.debug("PlacementShow - Fallback on show is not available, not proceeding");
            onComplete.invoke(null);
            return;
        }
        AdAuditRecord requestResult = (AdAuditRecord) this.placementRequestResult;
        boolean isModeFallbackAllowed = false;
        // Banners are never allowed a fallback. Every mode is then dropped in turn until the list
        // is empty and onComplete gets null.
        if (requestResult.getAdType() != Constants.AdType.BANNER) {
            // By ordinal: 0 uses the waterfall fallback, 1 the exchange fallback, 3 compares prices
            switch (mode.ordinal()) {
                case 0:
                    if (requestResult.placement.canFallbackToMediation()) {
                        WaterfallAuditResult waterfallAuditResult = requestResult.auditResult;
                        NetworkResult fallbackResult;
                        FetchResult fetchResult;
                        // Waterfall is allowed only if the placement permits mediation fallback
                        // and the audit result's d entry has a fetch result that succeeded.
                        isModeFallbackAllowed = waterfallAuditResult != null
                                && (fallbackResult = waterfallAuditResult.d) != null
                                && (fetchResult = fallbackResult.getFetchResult()) != null
                                && fetchResult.isSuccess();
                    }
                    break;
                case 1:
                    if (requestResult.placement.canFallbackToExchange()) {
                        MediationAdapter fallbackInfo = requestResult.fallbackInfo;
                        // Exchange is allowed only if the placement permits it and fallbackInfo
                        // exists and reports ready.
                        isModeFallbackAllowed = fallbackInfo != null && fallbackInfo.isReady();
                    }
                    break;
                case 2:
                    break;
                case 3:
                    // Past the banner check, the price-comparison mode needs no further condition;
                    // it only re-enters with pricingModes.
                    isModeFallbackAllowed = true;
                    break;
                case 4:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        if (isModeFallbackAllowed) {
            Logger.debug("PlacementShow - Fallback on show is possible, proceeding with fallback mode " + mode + "...");
            switch (mode.ordinal()) {
                case 0: {
                    Logger.debug("PlacementShow - Checking waterfall fallback");
                    AdFallbackBase fallbackData = requestResult.fallbackReason;
                    // If the request's fallbackReason is any of these three types, the waterfall
                    // fallback is refused and the next mode is tried instead.
                    boolean isWaterfallIdFallback = fallbackData instanceof WaterfallNetwork ||
                            fallbackData instanceof ExchangeFallbackResult ||
                            fallbackData instanceof WaterfallFallback;
                    if (isWaterfallIdFallback) {
                        Logger.debug("PlacementShow - Can't use a waterfall fallback when the request winner was " + fallbackData.id);
                        tryFallback(CollectionsKt.drop(modes, 1), request, onFallback, onComplete);
                        return;
                    }
                    WaterfallAuditResult waterfallAuditResult = requestResult.auditResult;
                    NetworkResult fallbackResultEntry = waterfallAuditResult == null ? null : waterfallAuditResult.d;
                    // The d entry becomes the winner with fresh auction data stamped now, and
                    // showStep becomes WATERFALL_FALLBACK. The state changes first, then
                    // onFallback runs, then onComplete receives the entry.
                    if (fallbackResultEntry != null) {
                        this.showStep = PlacementSource.WATERFALL_FALLBACK;
                        long currentTimestamp = System.currentTimeMillis();
                        DefaultAuctionData timestampedAuction = new DefaultAuctionData(currentTimestamp);
                        this.winner = fallbackResultEntry;
                        this.winnerFetchInfo = timestampedAuction;
                        Logger.debug("PlacementShow - Waterfall fallback is available, proceeding...");
                        NetworkModel networkModel = fallbackResultEntry.getNetworkModel();
                        onFallback.invoke(networkModel, timestampedAuction, this.showStep);
                        onComplete.invoke(fallbackResultEntry);
                        return;
                    }
                    // Without a d entry, MediationDispatchAction is given the full mode list,
                    // including the current mode, along with both callbacks.
                    new MediationDispatchAction(this, modes, request, onFallback, onComplete).invoke();
                    return;
                }
                case 1: {
                    MediationAdapter fallbackInfo = requestResult.fallbackInfo;
                    if (fallbackInfo != null) {
                        // The exchange attempt runs as a DeferredTask on the executor. This method
                        // returns before the outcome, and the task holds the callbacks and the
                        // full mode list.
                        DeferredTask deferredTask = new DeferredTask(fallbackInfo, this, onFallback, onComplete, modes, request, 0);
                        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executorService;
                        scheduledThreadPoolExecutor.execute(deferredTask);
                        return;
                    }
                    // A null fallbackInfo moves on to the next mode.
                    tryFallback(CollectionsKt.drop(modes, 1), request, onFallback, onComplete);
                    return;
                }
                case 3: {
                    Logger.debug("PlacementShow - Comparing pricing for fallbacks");
                    // Any modes following this one are discarded; the pricing order fixed in the
                    // constructor is tried in their place.
                    tryFallback(this.pricingModes, request, onFallback, onComplete);
                    return;
                }
                default: {
                    onComplete.invoke(null);
                    return;
                }
            }
        } else {
            // A disallowed mode is skipped, and the rest of the list is tried in order.
            Logger.debug("PlacementShow - Fallback on show is disabled for " + mode + ", proceeding with the next mode...");
            tryFallback(CollectionsKt.drop(modes, 1), request, onFallback, onComplete);
        }
    }

    /**
     * @return winning NetworkModel for the showing transaction, or null if there is no winner
     */
    public final NetworkModel getNetworkModel() {
        NetworkResult networkResult = this.winner;
        // Follows winner, so after a waterfall fallback this returns the fallback network's model;
        // null only when winner is null.
        return networkResult != null ? networkResult.getNetworkModel() : null;
    }
}
