/*
 * Shows a previously fetched placement and starts new mediation requests. show looks up the held
 * result for an ad type and placement. If there is none, it publishes a NOT_READY result and
 * enqueues a show-attempt event and a no-fill analytics event; otherwise it hands the result to
 * showCachedAd. showCachedAd drops the placement from the handler's cache, reports the attempt for
 * non-banner types and picks a display timeout. It then either shows the network result with
 * timeout and lifecycle listeners or emits a no-fill result. requestAd forwards to the mediation
 * controller and finishes on the shared executor through MediationResultCallback.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import errors.AdTypeMapper;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shows fetched placements and requests new ads
 * via {@link MediationAdController#requestAd}.
 * <p>
 * Show attempts and failed shows are reported to analytics.
 */
public final class DisplayManager implements DisplayApi {

    /**
     * Display timeout in seconds for ordinals 1 and 2 in showCachedAd when the SDK configuration
     * has no display_timeout value.
     */
    public static final int DEFAULT_DISPLAY_TIMEOUT_S = 10;

    /**
     * Runs the request result callback and is handed to every PlacementShow built in showCachedAd.
     */
    public final ScheduledThreadPoolExecutor executorService;
    public final EventStreamHolder adLifecycleEventStream;
    public final Utils.ClockHelper clockHelper;
    public final AnalyticsTracker analyticsReporter;
    public final AutoRequestController autoRequestController;
    public final MediationConfig mediationConfig;
    public final ImpressionDatabaseHelper impressionsStore;
    public final PlacementsHandler placementsHandler;
    public final ExpirableCache expirationManager;
    public final MediationAdController mediationManager;
    public final com.fyber.fairbid.mediation.config.c_2 mediateEndpointHandler;

    public DisplayManager(
            ScheduledThreadPoolExecutor executorService,
            EventStreamHolder adLifecycleEventStream,
            Utils.ClockHelper clockHelper,
            AnalyticsTracker analyticsReporter,
            AutoRequestController autoRequestController,
            MediationConfig mediationConfig,
            ImpressionDatabaseHelper impressionsStore,
            PlacementsHandler placementsHandler,
            ExpirableCache expirationManager,
            MediationAdController mediationManager,
            com.fyber.fairbid.mediation.config.c_2 mediateEndpointHandler) {
        this.executorService = executorService;
        this.adLifecycleEventStream = adLifecycleEventStream;
        this.clockHelper = clockHelper;
        this.analyticsReporter = analyticsReporter;
        this.autoRequestController = autoRequestController;
        this.mediationConfig = mediationConfig;
        this.impressionsStore = impressionsStore;
        this.placementsHandler = placementsHandler;
        this.expirationManager = expirationManager;
        this.mediationManager = mediationManager;
        this.mediateEndpointHandler = mediateEndpointHandler;
    }

    /**
     * Returns nothing and starts no request. A missing fetch is reported only through the
     * lifecycle event stream and analytics.
     */
    @Override
    public void show(final Constants.AdType adType, final int placement, final ShowOptions showOptions) {
        final long showStartTime = System.currentTimeMillis();
        // A null here is the only condition for the not-fetched branch below.
        final EventMarker cachedRequestResult = placementsHandler.getAuditResultImmediately(adType, placement);

        if (cachedRequestResult == null) {
            Logger.error("Ad not fetched");

            // Uses RequestFailure.UNAVAILABLE, whereas the no-fill paths in showCachedAd use
            // NO_FILL.
            DisplayResult displayResult = new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.NOT_READY, "Ad not fetched", RequestFailure.UNAVAILABLE));

            AdShowRequest adShowRequest = new AdShowRequest(placement, displayResult, adType);
            // Wrapping the result in an AdShowRequest lets lifecycle listeners see the not-ready
            // outcome for this placement and ad type.
            adLifecycleEventStream.eventStream.sendEvent(adShowRequest);

            // Report the show attempt followed by its no-fill failure
            EventFactory eventFactory = analyticsReporter.eventFactory;
            AnalyticsEvent showAttemptEvent = analyticsReporter.addAutoRequestingFlag(
                    eventFactory.buildEvent(AnalyticsEventType.SHOW_ATTEMPT), adType, placement);
            // Only the ad type id and placement are known without a fetched request, so every
            // other request field is null.
            showAttemptEvent.placementData = new RequestInfo(null, null, AdTypeMapper.toAdTypeId(adType), placement, null, null);
            QueuingEventDispatcher eventSender = analyticsReporter.blockingEventSender;
            eventSender.enqueueEvent(showAttemptEvent, false);

            AnalyticsEvent noFillEvent = analyticsReporter.addAutoRequestingFlag(
                    eventFactory.buildEvent(AnalyticsEventType.SHOW_FAILURE_NO_FILL), adType, placement);
            int adTypeId = AdTypeMapper.toAdTypeId(adType);
            RequestInfo noFillData = new RequestInfo(null, null, adTypeId, placement, null, null);
            // Only the failure event marks hasFill false; the attempt event above leaves the field
            // untouched.
            noFillData.hasFill = false;
            noFillEvent.placementData = noFillData;
            eventSender.enqueueEvent(noFillEvent, false);
            return;
        }

        Logger.debug("DisplayManager - isAvailable (" + adType + ", " + placement + ") - true");

        // show() has no caller callback, so a null Function3 goes down the whole show path.
        showCachedAd(cachedRequestResult, showStartTime, showOptions, null);
    }

    /**
     * Returns at once. When displayFuture completes, MediationResultCallback runs on
     * executorService with the placement id, the start time, bidRequest and displayCallback.
     */
    @Override
    public void requestAd(final MediationRequest mediationRequest, final Function3 displayCallback,
                          final Function1 bidRequest,
                          final Function2 biConsumer2) {

        // Taken before the controller call and passed to the callback as this request's start
        // time.
        final long requestStartTime = System.currentTimeMillis();

        // biConsumer2 goes straight to the controller; the other two caller functions are kept for
        // the result callback.
        FairBidListenableFuture displayFuture =
                mediationManager.requestAd(mediationRequest, biConsumer2);

        final int placementId = mediationRequest.getPlacementId();

        displayFuture.addListener(
                new MediationResultCallback(displayFuture, bidRequest, this,
                        placementId, requestStartTime, displayCallback),
                executorService
        );
    }

    /**
     * requestResult must be an AdAuditRecord, or the cast below throws ClassCastException.
     * callback may be null, as it is when called from show.
     */
    public void showCachedAd(
            EventMarker requestResult,
            long showStartTime,
            ShowOptions showOptions,
            Function3 callback) {
        PlacementShow placementShow = new PlacementShow(requestResult,
                showStartTime, clockHelper, executorService, showOptions);

        AdAuditRecord adAuditRecord = (AdAuditRecord) requestResult;
        int placementId = adAuditRecord.getPlacementId();
        Constants.AdType adType = adAuditRecord.getAdType();

        // The cached placement is removed before the fill check, so it is dropped even when the
        // request had no fill or the show fails.
        placementsHandler.removeCachedPlacement(placementId, adType);

        MediationRequest mediationRequest = adAuditRecord.mediationRequest;

        Logger.info("DisplayManager - got placement request result");

        // Interstitial and other non-banner shows get their show-attempt event here; banner shows
        // send none from this method.
        if (adType != Constants.AdType.BANNER) {
            AnalyticsEvent showAttemptEvent = analyticsReporter.addAutoRequestingFlag(
                    analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.SHOW_ATTEMPT), adType, placementId);
            showAttemptEvent.placementData = new RequestInfo(null, null, AdTypeMapper.toAdTypeId(adType), placementId, null, null);
            analyticsReporter.blockingEventSender.enqueueEvent(showAttemptEvent, false);
        }

        int timeoutS;

        // Switches on raw ordinals: 1 reads the interstitial config and 2 the rewarded config,
        // each defaulting to 10. For example, if ordinal 1 has no display_timeout entry, Integer
        // 10 is returned and timeoutS becomes 10.
        switch (adType.ordinal()) {
            case 1:
                timeoutS = ((Number) mediationConfig.getSdkConfiguration().getInterstitial()
                        .get$fairbid_sdk_release("display_timeout", Integer.valueOf(DEFAULT_DISPLAY_TIMEOUT_S))).intValue();
                break;
            case 2:
                timeoutS = ((Number) mediationConfig.getSdkConfiguration().getRewarded()
                        .get$fairbid_sdk_release("display_timeout", Integer.valueOf(DEFAULT_DISPLAY_TIMEOUT_S))).intValue();
                break;
            default:
                // Any other ordinal gets -1, which is still passed to the timeout wrapper if that
                // type takes the non-banner branch.
                timeoutS = -1;
                break;
        }

        // All handlers are built before the fill check so every branch below shares the same
        // instances. DisplayResultHandler serves the two no-fill paths, and ShowResultHandler
        // serves the shown path.
        ShowAttemptTracker showAttemptTracker =
                new ShowAttemptTracker(this, adAuditRecord, mediationRequest, placementShow);

        FallbackShowReporter fallbackShowReporter = new FallbackShowReporter(this, placementShow);

        ShowResultHandler showResultHandler =
                new ShowResultHandler(adType, this, placementShow,
                        mediationRequest, placementId, callback, adAuditRecord);


        ShowDurationReporter showDurationReporter = new ShowDurationReporter(this, adAuditRecord);

        DisplayResultHandler displayResultHandler = new DisplayResultHandler(mediationRequest,
                adType, this, placementId, callback, placementShow);

        // mediationRequest1 is read from the record held by placementShow and is the request
        // handed to the activity and display listeners.
        AdAuditRecord auditRecord = (AdAuditRecord) placementShow.placementRequestResult;
        MediationRequest mediationRequest1 = auditRecord.mediationRequest;
        boolean hasSuccessfulResult = auditRecord.hasSuccessfulResult();
        AdDisplay adDisplay = placementShow.adDisplay;
        if (hasSuccessfulResult) {
            Logger.info("PlacementShow - the placement request has a fill");

            NetworkResult networkResult = auditRecord.networkResult;
            // A successful result can still lack a network result. That case is reported as
            // NOT_READY with NO_FILL instead of being shown.
            if (networkResult == null) {
                DisplayResult displayResult = new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.NOT_READY, "There's no fill to show", RequestFailure.NO_FILL));
                // The failure is sent on the display stream before the handler runs, matching the
                // order in the cancelled-check branch below.
                adDisplay.displayEventStream.sendEvent(displayResult);

                displayResultHandler.invoke(displayResult);
            } else {
                // The display returned by the network drives the listeners below, while
                // showResultHandler later receives placementShow.adDisplay instead.
                AdDisplay networkAdDisplay = placementShow.show(networkResult, showAttemptTracker);
                PlacementSource showStep = placementShow.showStep;

                // Banners only bind the network display and get no timeout, activity or completion
                // listeners.
                if (auditRecord.getAdType() == Constants.AdType.BANNER) {
                    placementShow.bindAdDisplay(networkAdDisplay);
                } else {
                    SettableFuture<DisplayResult> displayResultFuture = networkAdDisplay.displayEventStream.getFirstEventFuture();

                    SettableFuture<String> activityStarted = networkAdDisplay.activityStarted;

                    ScheduledThreadPoolExecutor showExecutor = placementShow.executorService;

                    // Both the first display event future and the activity-started future go to
                    // a_2 together. The timeout below wraps the future it returns rather than
                    // either one alone.
                    SettableFuture displayEventFuture =
                            com.fyber.fairbid.common.concurrency.a_2.a(showExecutor,
                                    new SettableFuture[]{displayResultFuture, activityStarted});

                    int finalTimeoutS = timeoutS;

                    // Applies timeoutS seconds to the combined future, for example 10 when the
                    // config lacks display_timeout. ShowFutureListener receives the same value.
                    SettableFuture futureWithTimeout =
                            com.fyber.fairbid.common.concurrency.a_2.a(displayEventFuture, showExecutor, timeoutS, TimeUnit.SECONDS);

                    // Each listener runs on the show executor and watches a different future: the
                    // timed one, the activity start, the first display event and the displayed
                    // signal.
                    futureWithTimeout.addListener(new ShowFutureListener(placementShow, networkAdDisplay, finalTimeoutS, 2), showExecutor);
                    activityStarted.addListener(new ActivityShowListener(placementShow, networkAdDisplay, showStep, mediationRequest1, showAttemptTracker, fallbackShowReporter), showExecutor);

                    networkAdDisplay.displayEventStream.getFirstEventFuture().addListener(new DisplayCompleteListener(placementShow, networkAdDisplay, showStep, mediationRequest1, showAttemptTracker, fallbackShowReporter, showDurationReporter), showExecutor);

                    SettableFuture adDisplayedListener = networkAdDisplay.adDisplayedListener;

                    adDisplayedListener.addListener(new ShowCompletionListener(placementShow, 0), showExecutor);
                }

                // Runs for banner and non-banner shows alike whenever a network result exists.
                showResultHandler.invoke(adDisplay, networkResult);
            }
        } else if (!mediationRequest1.isCancelled()) {

            // Unlike the missing-network-result case above, this message reports that the request
            // itself had no fill.
            DisplayResult displayResult = new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.NOT_READY, "No fill for this request", RequestFailure.NO_FILL));

            adDisplay.displayEventStream.sendEvent(displayResult);

            displayResultHandler.invoke(displayResult);
        }
    }
}
