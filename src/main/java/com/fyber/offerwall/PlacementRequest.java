/*
 * Holds the dependencies for one placement's ad request and picks a fallback result once the
 * auctions have run. selectFallbackResult looks at the first auction type in its list. Ordinals 0
 * and 2 may yield the mediation waterfall winner, and ordinal 1 may yield a fill fetched from the
 * exchange adapter. If that type yields nothing, it recurses on the rest of the list. Each path is
 * gated by a placement flag, and each chosen fill is paired with a source object recording how it
 * was reached.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

import app.mediation.AdFallbackBase;
import app.mediation.AdLoadState;
import app.mediation.WaterfallState;
import app.mediation.FallbackReason;
import app.mediation.AuctionType;
import app.mediation.CacheLookup;
import app.mediation.DensityHelper;
import app.mediation.DtxFallbackInfo;
import app.mediation.ExchangeFallbackResult;
import app.mediation.ExpiryRegistry;
import app.mediation.FallbackCallback;
import app.mediation.ImpressionDatabaseHelper;
import app.mediation.AnalyticsTracker;
import app.mediation.MediationAdapter;
import app.mediation.NetworkResultEntry;
import app.mediation.PrivacyStore;
import app.mediation.WaterfallFallback;
import app.mediation.WinnerResult;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementRequest {
    public final WaterfallState adUnit;
    public final AdapterPool adapterPool;
    public final AnalyticsTracker analyticsReporter;
    public final CacheLookup idUtils;
    public final com.fyber.fairbid.internal.c_2 trackingIDsUtils;
    public final UserSessionTracker userSessionTracker;
    public final FetchResult.Factory fetchResultFactory;
    public final MediationConfig mediationConfig;
    public final ImpressionDatabaseHelper impressionsStore;
    public final DensityHelper screenUtils;
    public final ScheduledExecutorService executorService;
    public final Placement placement;
    public final MediationRequest mediationRequest;
    public final ExpiryRegistry fullscreenAdCloseTimestampTracker;
    public final Utils.ClockHelper clockHelper;
    public final MediationAdapter exchangeFallback;
    public final PrivacyStore privacyStore;


    /**
     * Stores each argument as given, with no null checks.
     */
    public PlacementRequest(
        final Placement placement,
        final WaterfallState adUnit,
        final MediationConfig mediationConfig,
        final MediationRequest mediationRequest,
        final Utils.ClockHelper clockHelper,
        final AnalyticsTracker analyticsReporter,
        final AdapterPool adapterPool,
        final ImpressionDatabaseHelper impressionsStore,
        final ScheduledExecutorService executorService,
        final ExpiryRegistry fullscreenAdCloseTimestampTracker,
        final CacheLookup idUtils,
        final com.fyber.fairbid.internal.c_2 trackingIDsUtils,
        final PrivacyStore privacyStore,
        final DensityHelper screenUtils,
        final UserSessionTracker userSessionTracker,
        final FetchResult.Factory fetchResultFactory,
        final MediationAdapter exchangeFallback)
    {
        this.placement = placement;
        this.adUnit = adUnit;
        this.mediationConfig = mediationConfig;
        this.mediationRequest = mediationRequest;
        this.clockHelper = clockHelper;
        this.analyticsReporter = analyticsReporter;
        this.adapterPool = adapterPool;
        this.impressionsStore = impressionsStore;
        this.executorService = executorService;
        this.fullscreenAdCloseTimestampTracker = fullscreenAdCloseTimestampTracker;
        this.idUtils = idUtils;
        this.trackingIDsUtils = trackingIDsUtils;
        this.privacyStore = privacyStore;
        this.screenUtils = screenUtils;
        this.userSessionTracker = userSessionTracker;
        this.fetchResultFactory = fetchResultFactory;
        this.exchangeFallback = exchangeFallback;
    }

    /**
     * Walks the auction list from the front and returns at the first auction type that yields a
     * fill, or a terminal entry once the list runs out. Example: for [A, B] where A's flag is off,
     * the call recurses on [B]; if B also yields nothing, the call on [] returns an entry with the
     * current time and null winner and source. The reason passes unchanged into whichever source
     * is built.
     */
    public final NetworkResultEntry selectFallbackResult(List<? extends AuctionType> auctions, WaterfallAuditResult winners, MediationAdapter exchangeAdapter, FallbackReason fallbackReason) {
        WinnerResult result = null;
        // An empty list, or a null first element, ends the recursion here.
        AuctionType auction = (AuctionType) CollectionsKt.firstOrNull(auctions);
        if (auction == null) {
            return new NetworkResultEntry(System.currentTimeMillis(), null, null);
        }
        // Ordinals 0 and 2 take the mediation winner path and ordinal 1 the exchange path; any
        // other ordinal selects nothing and moves on to the next auction.
        int ordinal = auction.ordinal();
        if (ordinal == 0 || ordinal == 2) {
            boolean mediationFallbackEnabled = this.placement.canFallbackToMediation();
            if (mediationFallbackEnabled) {
                // A fill counts only when the mediation winner exists, has a fetch result, and
                // that result succeeded; the same test is repeated in the flag-off branch only for
                // logging.
                boolean tmnFillAvailable = winners.mediationWinner != null && winners.mediationWinner.getFetchResult() != null && winners.mediationWinner.getFetchResult().isSuccess();
                if (tmnFillAvailable) {
                    Logger.info("PlacementRequest - Waterfall fallback - Falling back to mediation winner.");
                } else {
                    Logger.info("PlacementRequest - Waterfall fallback - there is no TMN fill to fall back to");
                }
                NetworkResult winnerResult = tmnFillAvailable ? winners.mediationWinner : null;
                if (winnerResult != null) {
                    Intrinsics.checkNotNullParameter(fallbackReason, "reason");
                    AdFallbackBase waterfallFallback;
                    // The source records why the winner is used: ExchangeFallbackResult when this
                    // is the waterfall-after-exchange auction and the exchange adapter is still
                    // NOT_LOADED or LOADING, otherwise a WaterfallFallback carrying the given
                    // reason.
                    if (auction == AuctionType.WATERFALL_AFTER_EXCHANGE && (exchangeAdapter.getPlacement() == AdLoadState.NOT_LOADED || exchangeAdapter.getPlacement() == AdLoadState.LOADING)) {
                        waterfallFallback = new ExchangeFallbackResult();
                    } else {
                        waterfallFallback = new WaterfallFallback(fallbackReason);
                    }
        
                    NetworkModel mediationWinner = winnerResult.getNetworkModel();
                    WaterfallState adUnit = this.adUnit;
                    MediationRequest request = this.mediationRequest;
                    AdFallbackBase resultSource = waterfallFallback;
                    // The fallback is reported before the winner is wrapped, so each chosen
                    // mediation fallback produces one analytics report.
                    this.analyticsReporter.reportAuctionFallback(mediationWinner, adUnit, request, resultSource);
                    result = new WinnerResult(winnerResult, resultSource);
                }
            } else {
                boolean tmnFillAvailable = winners.mediationWinner != null && winners.mediationWinner.getFetchResult() != null && winners.mediationWinner.getFetchResult().isSuccess();
                // With the flag off the result stays null, so this only logs and the recursion
                // continues with the next auction.
                Logger.info("PlacementRequest - Waterfall fallback - 'mediation_fallback' flag is false: " + (tmnFillAvailable ? "discarding TMN fill" : "no TMN fill to be discarded"));
            }
        } else if (ordinal == 1) {
            // Read only for the log message in the flag-off branch; the flag-on branch fetches
            // regardless of readiness.
            boolean marketplaceFillAvailable = exchangeAdapter.isReady();
            boolean fallbackToExchangeFlag = this.placement.canFallbackToExchange();
            if (fallbackToExchangeFlag) {
                // The fetch returns its result directly and is given a FallbackCallback bound to
                // this request and the reason; a null result or an unsuccessful fetch result
                // leaves no winner and lets the recursion continue.
                NetworkResult result1 = exchangeAdapter.fetchAd(this.mediationRequest, new FallbackCallback(this, fallbackReason));
                NetworkResult fill = result1;
                if (fill != null) {
                    if (!fill.getFetchResult().isSuccess()) {
                        fill = null;
                    }
                    if (fill != null) {
                        // Exchange fills are tagged with DtxFallbackInfo, and unlike the mediation
                        // path no analytics report is made here.
                        DtxFallbackInfo fallbackResult = new DtxFallbackInfo(fallbackReason);
                        result = new WinnerResult(fill, fallbackResult);
                    }
                }
            } else {
                Logger.info("PlacementRequest - Exchange fallback - 'exchange_fallback' flag is false: " + (marketplaceFillAvailable ? "not using the exchange fallback markup" : "no exchange fallback markup to be discarded"));
            }
        }

        // Nothing selected for this auction type: continue with the remaining ones
        return result != null ? new NetworkResultEntry(System.currentTimeMillis(), result.winner, result.resultSource) : selectFallbackResult(CollectionsKt.drop(auctions, 1), winners, exchangeAdapter, fallbackReason);
    }
}
