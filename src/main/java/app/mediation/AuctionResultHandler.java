/*
 * Maps each kind of auction outcome to a NetworkResult future. A waterfall fill comes from the
 * audit result. Programmatic and exchange responses are processed by a new AuctionResponseHandler.
 * Any other outcome gives a failed future that names why there is no result. Whatever the branch,
 * a WaterfallCompletionListener is attached to that future on the request's executor, carrying the
 * start time and the placement's own future for it to complete.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Waits for a placement request's auction and turns its outcome into a NetworkResult future, then
 * hands that to a WaterfallCompletionListener that completes the request's future.
 */
public final class AuctionResultHandler implements SettableFuture.Listener {

    public final int kind;

    public final Object target;
    public final Object source;
    public final Object payload;
    public final long delayMillis;

    /**
     * The start time goes into delayMillis and is later handed unchanged to the
     * WaterfallCompletionListener; kind is stored but not read by onComplete.
     */
    public AuctionResultHandler(com.fyber.offerwall.PlacementRequest request, WaterfallAuditResult waterfallAuditResult, long startTime, SettableFuture placementFuture, int kind) {
        this.kind = kind;
        this.target = request;
        this.source = waterfallAuditResult;
        this.payload = placementFuture;
        this.delayMillis = startTime;
    }

    public final void onComplete(Object result, Throwable error)  {
        com.fyber.offerwall.PlacementRequest request = (com.fyber.offerwall.PlacementRequest) this.target;
        WaterfallAuditResult waterfallAuditResult = (WaterfallAuditResult) this.source;
        SettableFuture completed = (SettableFuture) this.payload;
        long j = this.delayMillis;

        // A null result matches none of the instanceof checks below, so it falls through to the
        // last branch, where the Throwable alone decides the failure.
        ExpiringBid auctionResult = (ExpiringBid) result;
        WaterfallCompletionListener listener ;
        SettableFuture<?> resultFuture;

        // Both captured values must be non-null; a null makes Intrinsics throw before any future
        // is created, so no listener is ever attached.
        Intrinsics.checkNotNullParameter(request, "this$0");
        Intrinsics.checkNotNullParameter(waterfallAuditResult, "$waterfallAuditResult");

        com.fyber.offerwall.AuctionResponseHandler handler;
        // The auction deferred to the waterfall, so the audit result's d field is used as is; with
        // d null the future fails with NoWaterfallFill.
        if (auctionResult instanceof AuctionAd) {

            SettableFuture<NetworkResult> future = SettableFuture.create();
            NetworkResult result1 = waterfallAuditResult.d;
            if (result1 != null) {
                future.set(result1);
            } else {
                future.setException(new com.fyber.offerwall.MediationError.NoWaterfallFill());
            }
            Intrinsics.checkNotNullExpressionValue(future, "resultFuture");
            resultFuture = future;
        }

        else if (auctionResult instanceof ProgrammaticAuctionResponse) {

            ProgrammaticAuctionResponse programmatic = (ProgrammaticAuctionResponse) auctionResult;

            Placement placement = request.placement;

            WaterfallState adUnit = request.adUnit;

            MediationRequest mediationRequest = request.mediationRequest;

            AdapterPool mediationAdapterPool = request.adapterPool;

            DensityHelper adDisplayScreenUtils = request.screenUtils;

            FetchResult.Factory fetchResultFactory = request.fetchResultFactory;

            AnalyticsTracker analyticsReporter = request.analyticsReporter;

            Utils.ClockHelper clockHelper = request.clockHelper;

            ScheduledExecutorService executorService = request.executorService;

            // Every field comes from the request, so the handler sees the same placement, ad unit,
            // adapter pool and executor as the waterfall that ran before it.
            TaggedLogger taggedLogger = new TaggedLogger("AuctionAgent", request, new OfferLogFormatter(request));

            // The false flag says that this auction is no exchange fallback.
            handler = new com.fyber.offerwall.AuctionResponseHandler(placement, adUnit, mediationRequest, mediationAdapterPool, adDisplayScreenUtils, fetchResultFactory, analyticsReporter, clockHelper, executorService, false, taggedLogger);

            resultFuture = handler.processProgrammaticResponse(programmatic);
        } else
        if (auctionResult instanceof MarketplaceAuctionResult) {
            MarketplaceAuctionResult marketplaceResult = (MarketplaceAuctionResult) auctionResult;

            AdFormats config = request.mediationConfig.getSdkConfiguration();

            Placement placement = request.placement;
            // The disable_marketplace flag is looked up in the SDK configuration for the
            // placement's ad type and defaults to false, so the exchange response is processed
            // unless the flag is explicitly true.
            if (com.fyber.fairbid.internal.a_2.a(placement.getAdType(), config)
                    .get$fairbid_sdk_release("disable_marketplace", Boolean.FALSE).booleanValue()) {
                AnalyticsTracker analyticsReporter = request.analyticsReporter;
                analyticsReporter.getClass();

                WaterfallState adUnit = request.adUnit;
                Intrinsics.checkNotNullParameter(adUnit, "adUnit");

                MediationRequest mediationRequest = request.mediationRequest;
                Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");

                // The failure is reported before the future fails: the event carries the
                // auto-requesting flag, request info, the ad unit's priority and privacy info, and
                // is queued on the blocking sender.
                AnalyticsEvent event = analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.AUCTION_FAILURE_MARKETPLACE_DISABLED);

                Constants.AdType adType = placement.getAdType();

                AnalyticsEvent analyticsEvent = analyticsReporter.addAutoRequestingFlag(event, adType, placement.getId());

                analyticsEvent.requestInfo = AnalyticsTracker.createRequestInfo(mediationRequest);

                analyticsEvent.networkInfo = new AdUnitIdParams(adUnit.priority);

                PrivacyInfoProvider privacyParamsFactory = analyticsReporter.privacyParamsFactory;
                analyticsEvent.privacyInfo = privacyParamsFactory.getPrivacyInfo();

                QueuingEventDispatcher blockingEventSender = analyticsReporter.blockingEventSender;
                blockingEventSender.getClass();
                blockingEventSender.enqueueEvent(analyticsEvent, false);

                SettableFuture<NetworkResult> future = SettableFuture.create();

                future.setException(new com.fyber.offerwall.MediationError.MarketplaceDisabled());

                resultFuture = future;
            } else {

                Placement placement2 = request.placement;

                WaterfallState adUnit2 = request.adUnit;

                MediationRequest mediationRequest2 = request.mediationRequest;

                AdapterPool mediationAdapterPool2 = request.adapterPool;

                DensityHelper adDisplayScreenUtils2 = request.screenUtils;

                FetchResult.Factory fetchResultFactory2 = request.fetchResultFactory;

                AnalyticsTracker analyticsReporter2 = request.analyticsReporter;

                Utils.ClockHelper clockHelper2 = request.clockHelper;

                ScheduledExecutorService executorService2 = request.executorService;

                TaggedLogger taggedLogger2 = new TaggedLogger("AuctionAgent", request, new OfferLogFormatter(request));

                // Built the same way as in the programmatic branch, but the exchange response goes
                // through processExchangeResponse.
                handler = new com.fyber.offerwall.AuctionResponseHandler(placement2, adUnit2, mediationRequest2, mediationAdapterPool2, adDisplayScreenUtils2, fetchResultFactory2, analyticsReporter2, clockHelper2, executorService2, false, taggedLogger2);

                resultFuture = handler.processExchangeResponse(marketplaceResult);
            }
        } else {

            // DurationWindow means the auction was skipped, reported as AuctionSkipped; TimeSpan
            // below means no auction URL existed.
            if (auctionResult instanceof DurationWindow) {

                SettableFuture<NetworkResult> future = SettableFuture.create();

                future.setException(new com.fyber.offerwall.MediationError.AuctionSkipped());

                resultFuture = future;
            } else {

                if (auctionResult instanceof TimeSpan) {

                    SettableFuture<NetworkResult> future = SettableFuture.create();

                    future.setException(new com.fyber.offerwall.MediationError.Unknown(new Exception("No auction run - there was no url")));

                    resultFuture = future;
                } else {

                    SettableFuture<NetworkResult> future = SettableFuture.create();

                    // An auction that failed outright passes its own Throwable through, so callers
                    // see the original exception type; only the log line falls back to "Unknown
                    // error" when the message is null.
                    if (error != null) {
                        String localizedMessage = error.getLocalizedMessage();

                        if (localizedMessage == null) {
                            localizedMessage = "Unknown error";
                        }

                        Logger.debug("PlacementRequest - Auction failed - " + localizedMessage);
                        future.setException(error);
                    } else {

                        future.setException(new com.fyber.offerwall.MediationError.Unknown(new Exception("Unknown error")));
                    }
                    resultFuture = future;
                }
            }
        }

        // Every branch above assigns resultFuture, so the listener is always attached, even to
        // futures that have already failed.
        listener = new WaterfallCompletionListener(request, j, waterfallAuditResult, auctionResult, (SettableFuture<NetworkResult>) completed);

        ScheduledExecutorService executor = request.executorService;

        Intrinsics.checkNotNullParameter(executor, "executor");
        // If resultFuture is already complete, as in the failure branches, the listener is run on
        // the executor right away instead of waiting.
        resultFuture.addListener(listener, executor);

    }
}
