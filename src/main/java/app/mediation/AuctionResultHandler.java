package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The fields are reused across four callback roles. kind matters only to a(); the other methods
 * read the fields by their own casts.
 */
public final class AuctionResultHandler
        implements SettableFuture.Listener, SynchronizationGuard.CriticalSection, com.google.firebase.concurrent.f_2, Deferred.DeferredHandler {

    // Selects which of the scheduling variants a() performs
    public final int kind;

    public final Object target;
    public final Object source;
    public final Object payload;
    public final long delayMillis;

    public AuctionResultHandler(Uploader target, Iterable source, TransportContext payload, long delayMillis) {
        // This constructor always sets kind to 1.
        this.kind = 1;
        this.target = target;
        this.source = source;
        this.payload = payload;
        this.delayMillis = delayMillis;
    }

    @Override
    public ScheduledFuture a( com.google.firebase.components.e_2 container) {
        int kind = this.kind;
        long delayMillis = this.delayMillis;
        Object payload = this.payload;
        Object source = this.source ;
        Object target = this.target ;
        switch (kind) {
            default: {
                com.google.firebase.concurrent.e_2 executor = (com.google.firebase.concurrent.e_2) target;
                Runnable runnable = (Runnable) source;
                TimeUnit unit = (TimeUnit) payload;
                executor.getClass();
                com.google.firebase.concurrent.c_2 command =
                        new com.google.firebase.concurrent.c_2(executor, runnable, container, 2);
                return executor.d.schedule(command, delayMillis, unit);
            }
            case 2: {
                com.google.firebase.concurrent.e_2 executor = (com.google.firebase.concurrent.e_2) target;
                Callable callable = (Callable) source;
                TimeUnit unit = (TimeUnit) payload;
                executor.getClass();
                com.google.common.util.concurrent.i4_2 callableCommand = new com.google.common.util.concurrent.i4_2(
                        1,
                        executor,
                        callable,
                        container);
                return executor.d.schedule(callableCommand, delayMillis, unit);
            }
        }
    }


    /**
     * Turns each auction outcome type into a NetworkResult future. Every branch assigns
     * resultFuture, so the completion listener is always attached.
     */
    public final void onComplete(Object result, Throwable error)  {
        com.fyber.offerwall.b_2 request = (com.fyber.offerwall.b_2) this.target;
        WaterfallAuditResult waterfallAuditResult = (WaterfallAuditResult) this.source;
        SettableFuture completed = (SettableFuture) this.payload;
        long j = this.delayMillis;

        ExpiringBid auctionResult = (ExpiringBid) result;
        WaterfallCompletionListener listener ;
        SettableFuture<?> resultFuture;

        Intrinsics.checkNotNullParameter(request, "this$0");
        Intrinsics.checkNotNullParameter(waterfallAuditResult, "$waterfallAuditResult");

        com.fyber.offerwall.d_2 handler;
        // A plain auction ad reuses the network result already stored on the audit. It fails if
        // none is stored.
        if (auctionResult instanceof AuctionAd) {

            SettableFuture<NetworkResult> future = SettableFuture.create();
            NetworkResult result1 = waterfallAuditResult.d;
            if (result1 != null) {
                future.set(result1);
            } else {
                future.setException(new com.fyber.offerwall.d3_2.h_2());
            }
            Intrinsics.checkNotNullExpressionValue(future, "resultFuture");
            resultFuture = future;
        }

        else if (auctionResult instanceof ProgrammaticAuctionResult) {

            ProgrammaticAuctionResult programmatic = (ProgrammaticAuctionResult) auctionResult;

            Placement placement = request.a;

            WaterfallState adUnit = request.b;

            MediationRequest mediationRequest = request.d;

            MediationAdapterPool mediationAdapterPool = request.g;

            AdDisplayScreenUtils adDisplayScreenUtils = request.n;

            FetchResultFactory fetchResultFactory = request.p;

            AnalyticsTracker analyticsReporter = request.f;

            ClockHelper clockHelper = request.e;

            ScheduledExecutorService executorService = request.i;

            TaggedLogger taggedLogger = new TaggedLogger("AuctionAgent", request, new OfferLogFormatter(request));

            // The false flag and the offer log formatter are what distinguish this handler from
            // the marketplace one below.
            handler = new com.fyber.offerwall.d_2(placement, adUnit, mediationRequest, mediationAdapterPool, adDisplayScreenUtils, fetchResultFactory, analyticsReporter, clockHelper, executorService, false, taggedLogger);

            resultFuture = handler.a(programmatic);
        } else
        if (auctionResult instanceof MarketplaceAuctionResult) {
            MarketplaceAuctionResult marketplaceResult = (MarketplaceAuctionResult) auctionResult;

            AdFormats config = request.c.getSdkConfiguration();

            Placement placement = request.a;
            // disable_marketplace is read per ad type and defaults to false. When true, the
            // marketplace auction is skipped, a failure event is queued, and the future fails.
            if (com.fyber.fairbid.internal.a_2.a(placement.getAdType(), config)
                    .get$fairbid_sdk_release("disable_marketplace", Boolean.FALSE).booleanValue()) {
                AnalyticsTracker analyticsReporter = request.f;
                analyticsReporter.getClass();

                WaterfallState adUnit = request.b;
                Intrinsics.checkNotNullParameter(adUnit, "adUnit");

                MediationRequest mediationRequest = request.d;
                Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");

                AnalyticsEvent event = analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.AUCTION_FAILURE_MARKETPLACE_DISABLED);

                String adType = placement.getAdType();

                AnalyticsEvent analyticsEvent = analyticsReporter.addAutoRequestingFlag(event, adType, placement.getId());

                analyticsEvent.requestInfo = AnalyticsTracker.createRequestInfo(mediationRequest);

                analyticsEvent.networkInfo = new AdUnitIdParams(adUnit.id);

                PrivacyParamsFactory privacyParamsFactory = analyticsReporter.privacyParamsFactory;
                analyticsEvent.privacyInfo = privacyParamsFactory.getPrivacyInfo();

                QueuingEventDispatcher blockingEventSender = analyticsReporter.blockingEventSender;
                blockingEventSender.getClass();
                blockingEventSender.enqueueEvent(analyticsEvent, false);

                SettableFuture<NetworkResult> future = SettableFuture.create();

                future.setException(new com.fyber.offerwall.d3_2.b_2());

                resultFuture = future;
            } else {

                Placement placement2 = request.a;

                WaterfallState adUnit2 = request.b;

                MediationRequest mediationRequest2 = request.d;

                MediationAdapterPool mediationAdapterPool2 = request.g;

                AdDisplayScreenUtils adDisplayScreenUtils2 = request.n;

                FetchResultFactory fetchResultFactory2 = request.p;

                AnalyticsTracker analyticsReporter2 = request.f;

                ClockHelper clockHelper2 = request.e;

                ScheduledExecutorService executorService2 = request.i;

                TaggedLogger taggedLogger2 = new TaggedLogger("AuctionAgent", request, new MarketplaceLogFormatter(request));

                handler = new com.fyber.offerwall.d_2(placement2, adUnit2, mediationRequest2, mediationAdapterPool2, adDisplayScreenUtils2, fetchResultFactory2, analyticsReporter2, clockHelper2, executorService2, false, taggedLogger2);

                resultFuture = handler.b(marketplaceResult);
            }
        } else {

            // A skipped auction still produces a failed future, so the listener below runs.
            if (auctionResult instanceof AuctionSkippedResult) {

                SettableFuture<NetworkResult> future = SettableFuture.create();

                future.setException(new com.fyber.offerwall.d3_2.g_2());

                resultFuture = future;
            } else {

                // A TimeSpan result means no auction URL existed.
                if (auctionResult instanceof TimeSpan) {

                    SettableFuture<NetworkResult> future = SettableFuture.create();

                    future.setException(new com.fyber.offerwall.d3_2.m_2(new Exception("No auction run - there was no url")));

                    resultFuture = future;
                } else {

                    SettableFuture<NetworkResult> future = SettableFuture.create();

                    // The original error is propagated. "Unknown error" replaces a null message
                    // only in the log line.
                    if (error != null) {
                        String localizedMessage = error.getLocalizedMessage();

                        if (localizedMessage == null) {
                            localizedMessage = "Unknown error";
                        }

                        Logger.debug("PlacementRequest - Auction failed - " + localizedMessage);
                        future.setException(error);
                    } else {

                        future.setException(new com.fyber.offerwall.d3_2.m_2(new Exception("Unknown error")));
                    }
                    resultFuture = future;
                }
            }
        }

        // The listener gets the start time j and the raw auction result, and completes the outer
        // future.
        listener = new WaterfallCompletionListener(request, j, waterfallAuditResult, auctionResult, (SettableFuture<NetworkResult>) completed);

        ScheduledExecutorService executor = request.i;

        Intrinsics.checkNotNullParameter(executor, "executor");
        // The listener runs on the request's executor, not on the thread that completed
        // resultFuture.
        resultFuture.addListener(listener, executor);

    }

    /**
     * Used only through the constructor with Uploader, Iterable and TransportContext.
     */
    public Object execute() {
        Uploader uploader = (Uploader) this.target;
        Iterable iterable = (Iterable) this.source;
        TransportContext context = (TransportContext) this.payload;
        long j = this.delayMillis;
        return Uploader.e(uploader, iterable, context, j);
    }

    public void handle(Provider provider) {

        // In this role target and source are both Strings.
        CrashlyticsNativeComponentDeferredProxy.b((String) this. target, (String) this.source, this.delayMillis, (StaticSessionData) this.payload, provider);
    }
}
