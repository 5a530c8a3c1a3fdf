/*
 * Turns mediation lifecycle points (auction requests and responses, network fetch outcomes, load
 * errors, banner refresh problems, discarded fills, show failures and missing metadata) into
 * analytics events and hands each one to the queuing dispatcher. Each report method follows the
 * same path: build an event of one type through the event factory, usually pass it through
 * addAutoRequestingFlag, attach request, network, privacy and header info built by the static
 * helpers, add named extras, and finish with enqueueEvent(event, false). The static helpers are
 * pure conversions from mediation objects to info records, so they can also be used without an
 * instance. Instance state is limited to the injected collaborators, and the lazy auto-request
 * controller is resolved on first use.
 */
package app.mediation;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;
import errors.AdTypeMapper;
import kotlin.Lazy;
import kotlin.collections.MapsKt;

import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Implements EventReporter. The report methods do not depend on one another's results, so they can
 * be called in any order; each call produces and enqueues exactly one event.
 */
public final class AnalyticsTracker implements EventReporter {

    /**
     * Receives every finished event; all report methods pass false as the second argument.
     */
    public final QueuingEventDispatcher blockingEventSender;

    public final ScheduledThreadPoolExecutor ioExecutorService;

    public final com.fyber.fairbid.internal.c_2 trackingIDsUtils;

    public final EventFactory eventFactory;

    /**
     * Holds an AutoRequestController; getValue is first called inside addAutoRequestingFlag, so
     * the controller is only created when an event needs the auto-requesting flag.
     */
    public final Lazy autoRequestController;

    /**
     * Only its presence is checked before the time math; elapsed times are computed from
     * System.currentTimeMillis directly.
     */
    public final Utils.ClockHelper clockHelper;

    public final DensityHelper screenUtils;

    public final SdkStartReporter sdkStartReporter;

    public final PrivacyInfoProvider privacyParamsFactory;

    public final ExpiryRegistry fullscreenAdCloseTimestampTracker;

    /**
     * All ten collaborators are required; each check throws before any field is assigned, so a
     * partially built tracker never exists.
     */
    public AnalyticsTracker(
            EventFactory eventFactory,
            PrivacyInfoProvider privacyParamsFactory,
            ScheduledThreadPoolExecutor ioExecutorService,
            Utils.ClockHelper clockHelper,
            DensityHelper screenUtils,
            QueuingEventDispatcher blockingEventSender,
            com.fyber.fairbid.internal.c_2 trackingIDsUtils,
            ExpiryRegistry fullscreenAdCloseTimestampTracker,
            Lazy autoRequestController,
            SdkStartReporter sdkStartReporter
    ) {
        Intrinsics.checkNotNullParameter(eventFactory, "eventFactory");
        Intrinsics.checkNotNullParameter(privacyParamsFactory, "privacyParamsFactory");
        Intrinsics.checkNotNullParameter(ioExecutorService, "ioExecutorService");
        Intrinsics.checkNotNullParameter(clockHelper, "clockHelper");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(blockingEventSender, "blockingEventSender");
        Intrinsics.checkNotNullParameter(trackingIDsUtils, "trackingIDsUtils");
        Intrinsics.checkNotNullParameter(fullscreenAdCloseTimestampTracker, "fullscreenAdCloseTimestampTracker");
        Intrinsics.checkNotNullParameter(autoRequestController, "autoRequestController");
        Intrinsics.checkNotNullParameter(sdkStartReporter, "sdkStartReporter");

        this.eventFactory = eventFactory;
        this.privacyParamsFactory = privacyParamsFactory;
        this.ioExecutorService = ioExecutorService;
        this.clockHelper = clockHelper;
        this.screenUtils = screenUtils;
        this.blockingEventSender = blockingEventSender;
        this.trackingIDsUtils = trackingIDsUtils;
        this.fullscreenAdCloseTimestampTracker = fullscreenAdCloseTimestampTracker;
        this.autoRequestController = autoRequestController;
        this.sdkStartReporter = sdkStartReporter;
    }

    /**
     * Fills request and network info in place from a show record. The record's
     * placementRequestResult must be an AdAuditRecord or the cast throws ClassCastException.
     * Without a network model, the network info holds only the ad unit's priority.
     */
    public static void populateFromShow(AnalyticsEvent event, PlacementShow auditRecordForShow) {
        event.requestInfo = createRequestInfo(((AdAuditRecord) auditRecordForShow.placementRequestResult).mediationRequest);
        NetworkModel networkModel = auditRecordForShow.getNetworkModel();
        event.networkInfo = networkModel != null ? createNetworkInfo(networkModel) : new AdUnitIdParams(((AdAuditRecord) auditRecordForShow.placementRequestResult).adUnit.priority);
    }

    /**
     * Copies ids, session id, placement id and the mapped ad type from the request. When the
     * request has no internal banner options, both banner size and refresh mode are null.
     * Otherwise both come from the same options object, which is fetched twice.
     */
    public static RequestInfo createRequestInfo(MediationRequest mediationRequest) {
        InternalBannerOptions internalBannerOptions;
        InternalBannerOptions internalBannerOptions2;

        return new RequestInfo(
                mediationRequest.getRequestId(),
                mediationRequest.getMediationSessionId(),
                AdTypeMapper.mapAdType(mediationRequest.getAdType()),
                mediationRequest.getPlacementId(),
                (internalBannerOptions = mediationRequest.getInternalBannerOptions()) == null ? null : internalBannerOptions.getBannerSize(),
                (internalBannerOptions2 = mediationRequest.getInternalBannerOptions()) == null ? null : internalBannerOptions2.getRefreshMode()
        );
    }

    public static AnalyticsNetworkInfo createNetworkInfo(NetworkModel network) {
        // A null model still yields a value: a placeholder built from WaterfallState.EMPTY with an empty
        // instance id and both optional values null. Callers that pass an unchecked model rely on
        // this.
        if (network == null) {
            return new AnalyticsNetworkInfo(WaterfallState.EMPTY.priority, WaterfallState.EMPTY.id, "", null, null);
        } else {
            // Field b goes into the custom creative slot, with -1 turned into null. For example, b
            // = -1 gives null and b = 7 gives 7.
            Integer creativeId = network.b;
            Integer customCreativeId = null;
            if (creativeId.intValue() != -1) {
                customCreativeId = creativeId;
            }
            // Field n is reported only when it is non-zero or d equals 4. For example, n = 0 with
            // d = 2 reports null, while n = 0 with d = 4 reports 0.
            NetworkModel networkModel = null;
            if (network.n != 0 || network.d == 4) {
                networkModel = network;
            }
            // creativeId is reused here: it now holds n or null, while the value read from b
            // travels on as customCreativeId.
            creativeId = networkModel == null ? null : Integer.valueOf(networkModel.n);
            return new AnalyticsNetworkInfo(network.e, network.getName(), network.getInstanceId(), creativeId, customCreativeId);
        }
    }

    /**
     * Applies the same mapping as createNetworkInfo and also carries a session id. A null model
     * still yields the empty-waterfall placeholder, and the given sessionId is kept in it.
     */
    public static NetworkInfoWithSession createNetworkInfoWithSession(NetworkModel network, String sessionId) {
        if (network == null) {
            return new NetworkInfoWithSession(WaterfallState.EMPTY.priority, WaterfallState.EMPTY.id, "", null, null, sessionId);
        } else {
            Integer creativeId = network.b;
            Integer customCreativeId = null;
            if (creativeId.intValue() != -1) {
                customCreativeId = creativeId;
            }
            NetworkModel networkModel = null;
            if (network.n != 0 || network.d == 4) {
                networkModel = network;
            }
            creativeId = networkModel == null ? null : Integer.valueOf(networkModel.n);
            return new NetworkInfoWithSession(network.e, network.getName(), network.getInstanceId(), creativeId, customCreativeId, sessionId);
        }
    }

    /**
     * Starts from params and replaces its network, request and header parts. A null network model
     * falls back to a record holding only the ad unit's priority. A null auction yields headers
     * with every field null through extractAdHeaders.
     */
    public static AnalyticsEvent withNetworkAndRequest(AnalyticsEvent params, NetworkModel networkModel, WaterfallState adUnit, MediationRequest request, AuctionBase data) {
        // the bit mask marks the copy arguments that keep their current value
        return AnalyticsEvent.copy(
                params,
                networkModel != null ? createNetworkInfo(networkModel) : new AdUnitIdParams(adUnit.priority),
                createRequestInfo(request),
                extractAdHeaders(data),
                995
        );
    }

    /**
     * A null auction or a null header map falls back to MapsKt.emptyMap(). Any header missing
     * from the map leaves its field null. Each value is cast to String, so a non-string value
     * throws ClassCastException.
     */
    public static ImpressionHeaders extractAdHeaders(AuctionBase auctionBase) {
        Map headers;
        if (auctionBase == null || (headers = auctionBase.getAuctionHeaders()) == null) {
            headers = MapsKt.emptyMap();
        }
        // The five header values are passed positionally in the order the ImpressionHeaders
        // constructor expects; reordering these lookups would put values into the wrong fields.
        return new ImpressionHeaders((String) headers.get("X-IA-AdNetwork"), (String) headers.get("X-IA-Adomain"), (String) headers.get("X-IA-Campaign-ID"), (String) headers.get("X-IA-Creative-ID"), (String) headers.get("X-IA-Session"));
    }

    /**
     * Treats zero as no price. A null result, a null price and a price of 0.0 all return null,
     * while 1.5 returns 1.5. The comparison unboxes the Double, so -0.0 also counts as zero.
     */
    public static Double getValidPricing(NetworkResult result) {
        Double pricingValue = result == null ? null : result.getPricingValue();
        return pricingValue == null || pricingValue == 0.0 ? null : pricingValue;
    }

    /**
     * The marker must really be an AdAuditRecord or the cast throws. With a network result, the
     * network info comes from that result's model, and a null model there still gives the
     * placeholder from createNetworkInfo. With no result, only the ad unit's priority is recorded.
     */
    public static void fillFromFillResult(AnalyticsEvent analyticsEvent, EventMarker eventMarker) {
        AdAuditRecord auditRecord = (AdAuditRecord) eventMarker;
        NetworkResult mediationNetworkResult = auditRecord.networkResult;
        analyticsEvent.requestInfo = createRequestInfo(auditRecord.mediationRequest);
        analyticsEvent.networkInfo = mediationNetworkResult != null ? createNetworkInfo(mediationNetworkResult.getNetworkModel()) : new AdUnitIdParams(auditRecord.adUnit.priority);
    }

    /**
     * The branch depends on the enum ordinal of the show step, so reordering that enum's constants
     * changes which branch runs.
     */
    public static void addFallbackInfo(AnalyticsEvent builder, PlacementShow showAuditRecordForShow) {
        int ordinal = showAuditRecordForShow.showStep.ordinal();
        Map<String, Object> extras = builder.extras;
        switch (ordinal) {
            // At the first step, the fallback data comes from the audit record. If it has no
            // fallback reason, no fallback keys are written at all, and a missing config leaves
            // fallback_reason null.
            case 0:
                AdFallbackBase fallbackReason = ((AdAuditRecord) showAuditRecordForShow.placementRequestResult).fallbackReason;
                if (fallbackReason != null) {
                    extras.put("fallback", fallbackReason.enabled);
                    extras.put("fallback_name", fallbackReason.name);
                    extras.put("fallback_reason", fallbackReason.config == null ? null : fallbackReason.config.value);
                    return;
                } else {
                    return;
                }
            case 1:
            // Steps 1 and 2 always report a fallback. The step's constant name, lowercased with an
            // English locale so the result does not depend on the device locale, becomes the name,
            // and the reason is fixed to show_failure.
            case 2:
                extras.put("fallback", Boolean.TRUE);
                extras.put("fallback_name", showAuditRecordForShow.showStep.name().toLowerCase(java.util.Locale.ENGLISH));
                extras.put("fallback_reason", "show_failure");
                return;
            default: return;
        }
    }

    /**
     * Parameter j is stored under latency and j2 under age, so callers must pass them in that
     * order. Request and network info are filled first through populateFromShow.
     */
    public static void fillShowTiming(AnalyticsEvent analyticsEvent, PlacementShow placementShow, long j, long j2) {
        populateFromShow(analyticsEvent, placementShow);
        Long valueOf = j2;
        Map<String, Object> extras = analyticsEvent.extras;
        extras.put("age", valueOf);
        extras.put("latency", j);
    }

    /**
     * Unlike most reporters, this one skips the auto-requesting flag and privacy info. A show with
     * no network model still produces network info through the placeholder in createNetworkInfo.
     * The reason's toString value is what gets sent.
     */
    public final void reportMissingMetadata(PlacementShow placementShow, MissingMetadataException.Reason missingMetadataReason) {
        Intrinsics.checkNotNullParameter(missingMetadataReason, "reason");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.SNOOPY_MISSING_METADATA);
        build.requestInfo = createRequestInfo(((AdAuditRecord) placementShow.placementRequestResult).mediationRequest);
        build.networkInfo = createNetworkInfo(placementShow.getNetworkModel());
        // Headers come from the winning fetch info; if it is null, every header field is null.
        build.adHeaders = extractAdHeaders(placementShow.winnerFetchInfo);
        build.extras.put("triggered_by", "impression");
        build.extras.put("reason", missingMetadataReason.toString());
        blockingEventSender.enqueueEvent(build, false);
    }

    /**
     * networkModel is not checked for null here. A null model makes withNetworkAndRequest record
     * only the ad unit's priority.
     */
    public final void reportLateLoadError(NetworkModel networkModel, Placement placement, WaterfallState adUnit, MediationRequest mediationRequest, AuctionBase auctionBase, String errorMessage, long latency) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        AnalyticsEvent addAutoRequestingFlag = addAutoRequestingFlag(eventFactory.buildEvent(AnalyticsEventType.PMN_LATE_LOAD_ERROR), placement.getAdType(), placement.getId());
        // The extras and privacy info below are written to the event returned here, not to
        // addAutoRequestingFlag, so only the returned event carries them.
        AnalyticsEvent withNetworkAndRequest = withNetworkAndRequest(addAutoRequestingFlag, networkModel, adUnit, mediationRequest, auctionBase);
        withNetworkAndRequest.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        Long valueOf = latency;
        Map<String, Object> extras = withNetworkAndRequest.extras;
        extras.put("latency", valueOf);
        extras.put("error_message", errorMessage);
        blockingEventSender.enqueueEvent(withNetworkAndRequest, false);
    }

    /**
     * The refresh interval is read from the request and may be null. For a banner request,
     * addAutoRequestingFlag adds no auto_requesting_enabled key.
     */
    public final void reportBannerRefreshNoFill(MediationRequest mediationRequest) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.BANNER_REFRESH_NO_FILL);
        Constants.AdType adType = mediationRequest.getAdType();
        AnalyticsEvent withBannerRefreshParams = this.addAutoRequestingFlag(build, adType, mediationRequest.getPlacementId());
        withBannerRefreshParams.requestInfo = createRequestInfo(mediationRequest);
        Integer valueOf = mediationRequest.getBannerRefreshInterval();
        withBannerRefreshParams.extras.put("refresh_interval", valueOf);
        blockingEventSender.enqueueEvent(withBannerRefreshParams, false);
    }

    /**
     * The error message is stored even when null.
     */
    public final void reportUnsupportedAdType(MediationRequest mediationRequest, NetworkModel networkModel, String str) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(networkModel, "networkModel");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.TPN_FETCH_UNSUPPORTED_AD_TYPE);
        Constants.AdType adType = mediationRequest.getAdType();
        AnalyticsEvent withAdType = this.addAutoRequestingFlag(build, adType, mediationRequest.getPlacementId());
        withAdType.networkInfo = createNetworkInfo(networkModel);
        withAdType.requestInfo = createRequestInfo(mediationRequest);
        withAdType.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        withAdType.extras.put("error_message", str);
        blockingEventSender.enqueueEvent(withAdType, false);
    }

    /**
     * Only the ad unit's priority is known at this point, so network info carries no network
     * details.
     */
    public final void reportAuctionSuccess(MediationRequest mediationRequest, WaterfallState adUnit, long latency, int statusCode, boolean fallback) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.AUCTION_RESPONSE_SUCCESS);
        Constants.AdType adType = mediationRequest.getAdType();
        AnalyticsEvent withAdType = this.addAutoRequestingFlag(build, adType, mediationRequest.getPlacementId());
        withAdType.requestInfo = createRequestInfo(mediationRequest);
        withAdType.networkInfo = new AdUnitIdParams(adUnit.priority);
        withAdType.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        Long valueOf = latency;
        Map<String, Object> extras = withAdType.extras;
        extras.put("latency", valueOf);
        extras.put("status_code", statusCode);
        extras.put("fallback", Boolean.valueOf(fallback));
        blockingEventSender.enqueueEvent(withAdType, false);
    }

    /**
     * Carries no extras; the event type alone signals the invalid response.
     */
    public final void reportInvalidAuctionResponse(Placement placement, WaterfallState adUnit, MediationRequest mediationRequest) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        AnalyticsEvent addAutoRequestingFlag = addAutoRequestingFlag(eventFactory.buildEvent(AnalyticsEventType.AUCTION_INVALID_RESPONSE_ERROR), placement.getAdType(), placement.getId());
        addAutoRequestingFlag.requestInfo = createRequestInfo(mediationRequest);
        addAutoRequestingFlag.networkInfo = new AdUnitIdParams(adUnit.priority);
        addAutoRequestingFlag.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        blockingEventSender.enqueueEvent(addAutoRequestingFlag, false);
    }

    /**
     * Returns an event that carries auto_requesting_enabled only when a placement-level value
     * exists and differs from the global setting. Banners are never looked up and always yield
     * UNDEFINED.
     */
    public final AnalyticsEvent addAutoRequestingFlag(AnalyticsEvent params, Constants.AdType adType, int placementId) {
        AutoRequestController controller = (AutoRequestController) autoRequestController.getValue();
        controller.getClass();
        Intrinsics.checkNotNullParameter(adType, "adType");
        TriState triState;
        if (adType == Constants.AdType.BANNER) {
            triState = TriState.UNDEFINED;
        } else {
            // The placement's default ad unit value wins. If it is null, the per-placement
            // override map is consulted, and the result may still be null.
            Boolean autoRequestingEnabled = ((Placement) controller.placementRetriever.invoke(placementId)).getDefaultAdUnit().status.value;
            if (autoRequestingEnabled == null) {
                autoRequestingEnabled = (Boolean) controller.placementOverrides.get(placementId);
            }
            // a value equal to the global setting is not reported
            if (Intrinsics.areEqual(autoRequestingEnabled, controller.autoRequestEnabled.get())) {
                autoRequestingEnabled = null;
            }
            // Maps the remaining value to a TriState. For example, an override of false against a
            // global true gives FALSE and the key is set to false, while an override of true
            // against a global true was nulled above and adds no key.
            if (Intrinsics.areEqual(autoRequestingEnabled, Boolean.TRUE)) {
                triState = TriState.TRUE;
            } else {
                triState = Intrinsics.areEqual(autoRequestingEnabled, Boolean.FALSE) ? TriState.FALSE : TriState.UNDEFINED;
            }
        }
        // The extra is written to the event returned by copy, not to params, so callers must use
        // the returned event.
        AnalyticsEvent eventWithAutoRequesting = AnalyticsEvent.copy(params, null, null, null, 1023);
        Boolean autoRequestValue = triState.value;
        if (autoRequestValue != null) {
            Boolean enabled = autoRequestValue.booleanValue();
            eventWithAutoRequesting.extras.put("auto_requesting_enabled", enabled);
        }
        return eventWithAutoRequesting;
    }

    /**
     * Unlike reportLateLoadError, networkModel is required here, so the network info always comes
     * from createNetworkInfo and never from the ad-unit priority fallback.
     */
    public final void reportLoadError(NetworkModel networkModel, Placement placement, WaterfallState adUnit, MediationRequest mediationRequest, AuctionBase auctionBase, String errorMessage, long latency) {
        Intrinsics.checkNotNullParameter(networkModel, "networkModel");
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        AnalyticsEvent addAutoRequestingFlag = addAutoRequestingFlag(eventFactory.buildEvent(AnalyticsEventType.PMN_LOAD_ERROR), placement.getAdType(), placement.getId());
        AnalyticsEvent withNetworkAndRequest = withNetworkAndRequest(addAutoRequestingFlag, networkModel, adUnit, mediationRequest, auctionBase);
        withNetworkAndRequest.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        Long valueOf = latency;
        Map<String, Object> extras = withNetworkAndRequest.extras;
        extras.put("latency", valueOf);
        extras.put("error_message", errorMessage);
        blockingEventSender.enqueueEvent(withNetworkAndRequest, false);
    }

    /**
     * No auto-requesting flag is added. adFallbackBase is read without a null check, so callers
     * must pass one. ecpm is null when there is no network model.
     */
    public final void reportAuctionFallback(NetworkModel networkModel, WaterfallState adUnit, MediationRequest mediationRequest, AdFallbackBase adFallbackBase) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.AUCTION_FALLBACK);
        build.networkInfo = networkModel == null ? new AdUnitIdParams(adUnit.priority) : createNetworkInfo(networkModel);
        build.requestInfo = createRequestInfo(mediationRequest);
        build.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        Double valueOf = networkModel == null ? null : Double.valueOf(networkModel.j);
        Map<String, Object> extras = build.extras;
        extras.put("ecpm", valueOf);
        extras.put("fallback", adFallbackBase.enabled);
        extras.put("fallback_name", adFallbackBase.name);
        // Writes the same three fallback keys as the first-step branch of addFallbackInfo, with
        // fallback_reason null when the config is missing.
        extras.put("fallback_reason", adFallbackBase.config == null ? null : adFallbackBase.config.value);
        blockingEventSender.enqueueEvent(build, false);
    }

    /**
     * Uses the interval passed in rather than the request's own refresh interval.
     */
    public final void reportBannerRefreshWrongMode(MediationRequest mediationRequest, int refreshInterval) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.BANNER_REFRESH_FAILED_WRONG_MODE);
        Constants.AdType adType = mediationRequest.getAdType();
        AnalyticsEvent withAdType = this.addAutoRequestingFlag(build, adType, mediationRequest.getPlacementId());
        withAdType.requestInfo = createRequestInfo(mediationRequest);
        Integer valueOf = refreshInterval;
        withAdType.extras.put("refresh_interval", valueOf);
        blockingEventSender.enqueueEvent(withAdType, false);
    }

    public final void reportAuctionRequest(MediationRequest mediationRequest, long latency, Placement placement, WaterfallAuditResult waterfallAuditResult, boolean fallbackFlag) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(placement, "placement");
        // Starts with an info record holding only the priority reached through field b, with every
        // other value null. It is replaced below only when the audit result has a winning network
        // result in d.
        AnalyticsNetworkInfo networkInfo2 = new AnalyticsNetworkInfo(waterfallAuditResult.b.priority, null, null, null, null);
        NetworkResult winningResult = waterfallAuditResult.d;
        Double d = null;
        if (winningResult != null) {
            NetworkModel winningNetworkModel = winningResult.getNetworkModel();
            // Applies the same creative rules as createNetworkInfo, written inline for the
            // winner's model: b of -1 becomes null, and n is kept only when it is non-zero or d is
            // 4.
            Integer creativeId = winningNetworkModel.b;
            Integer customCreativeId = creativeId.intValue() != -1 ? creativeId : null;
            NetworkModel networkModel = null;
            if (winningNetworkModel.n != 0 || winningNetworkModel.d == 4) {
                networkModel = winningNetworkModel;
            }
            Integer creativeType = networkModel != null ? Integer.valueOf(networkModel.n) : null;
            networkInfo2 = new AnalyticsNetworkInfo(winningNetworkModel.e, winningNetworkModel.getName(), winningNetworkModel.getInstanceId(), creativeType, customCreativeId);
        }
        AnalyticsEvent addAutoRequestingFlag = addAutoRequestingFlag(eventFactory.buildEvent(AnalyticsEventType.AUCTION_REQUEST), placement.getAdType(), placement.getId());
        addAutoRequestingFlag.requestInfo = createRequestInfo(mediationRequest);
        addAutoRequestingFlag.networkInfo = networkInfo2;
        addAutoRequestingFlag.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        Long valueOf = latency;
        Map<String, Object> extras = addAutoRequestingFlag.extras;
        extras.put("latency", valueOf);
        extras.put("fast_first_request", Boolean.valueOf(mediationRequest.isFastFirstRequest()));
        extras.put("fallback", Boolean.valueOf(fallbackFlag));
        // ecpm is the winner's raw price. A price of zero is kept here, unlike in getValidPricing,
        // and ecpm is null when there is no winner.
        NetworkResult networkResult = waterfallAuditResult.d;
        if (networkResult != null) {
            d = networkResult.getPricingValue();
        }
        extras.put("ecpm", d);
        blockingEventSender.enqueueEvent(addAutoRequestingFlag, false);
    }

    /**
     * Parameter j is the latency and z tells whether the fill was cached.
     */
    public final void reportFetchTimeout(MediationRequest mediationRequest, NetworkModel networkModel, long j, boolean z) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(networkModel, "networkModel");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.TPN_FETCH_TIMEOUT);
        Constants.AdType adType = mediationRequest.getAdType();
        AnalyticsEvent withAdType = this.addAutoRequestingFlag(build, adType, mediationRequest.getPlacementId());
        withAdType.networkInfo = createNetworkInfo(networkModel);
        withAdType.requestInfo = createRequestInfo(mediationRequest);
        withAdType.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        Long valueOf = j;
        Map<String, Object> extras = withAdType.extras;
        extras.put("latency", valueOf);
        extras.put("tmn_timeout", networkModel.a());
        extras.put("cached", Boolean.valueOf(z));
        blockingEventSender.enqueueEvent(withAdType, false);
    }

    /**
     * Parameter j is the latency, z the cached flag and j2 the age. ecpm is taken from the model's
     * field j, not from a network result.
     */
    public final void reportFetchFill(MediationRequest mediationRequest, NetworkModel networkModel, long j, boolean z, long j2) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(networkModel, "networkModel");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.TPN_FETCH_FILL);
        Constants.AdType adType = mediationRequest.getAdType();
        AnalyticsEvent withAdType = this.addAutoRequestingFlag(build, adType, mediationRequest.getPlacementId());
        withAdType.networkInfo = createNetworkInfo(networkModel);
        withAdType.requestInfo = createRequestInfo(mediationRequest);
        withAdType.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        Long valueOf = j;
        Map<String, Object> extras = withAdType.extras;
        extras.put("latency", valueOf);
        extras.put("cached", Boolean.valueOf(z));
        extras.put("age", Long.valueOf(j2));
        extras.put("ecpm", Double.valueOf(networkModel.j));
        extras.put("tmn_timeout", networkModel.a());
        blockingEventSender.enqueueEvent(withAdType, false);
    }

    /**
     * Has the same parameter order as reportFetchFill plus an optional error message. It records
     * no ecpm.
     */
    public final void reportFetchNoFill(MediationRequest mediationRequest, NetworkModel networkModel, long j, boolean z, long j2, String str) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(networkModel, "networkModel");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.TPN_FETCH_NOFILL);
        Constants.AdType adType = mediationRequest.getAdType();
        AnalyticsEvent withAdType = this.addAutoRequestingFlag(build, adType, mediationRequest.getPlacementId());
        withAdType.networkInfo = createNetworkInfo(networkModel);
        withAdType.requestInfo = createRequestInfo(mediationRequest);
        withAdType.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        Long valueOf = j;
        Map<String, Object> extras = withAdType.extras;
        extras.put("latency", valueOf);
        extras.put("cached", Boolean.valueOf(z));
        extras.put("age", Long.valueOf(j2));
        extras.put("tmn_timeout", networkModel.a());
        // The error_message key is added only for a non-null, non-empty message, so a blank
        // message leaves the key absent instead of mapping to an empty value.
        if (str != null && !TextUtils.isEmpty(str)) {
            extras.put("error_message", str);
        }
        blockingEventSender.enqueueEvent(withAdType, false);
    }

    /**
     * Only the adapter error's message is sent, not the error object.
     */
    public final void reportAdapterNotStarted(MediationRequest mediationRequest, NetworkModel networkModel, AdapterError adapterError) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(networkModel, "networkModel");
        Intrinsics.checkNotNullParameter(adapterError, "reason");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.TPN_FETCH_ADAPTER_NOT_STARTED);
        Constants.AdType adType = mediationRequest.getAdType();
        AnalyticsEvent withAdType = this.addAutoRequestingFlag(build, adType, mediationRequest.getPlacementId());
        withAdType.networkInfo = createNetworkInfo(networkModel);
        withAdType.requestInfo = createRequestInfo(mediationRequest);
        withAdType.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        withAdType.extras.put("error_message", adapterError.message);
        blockingEventSender.enqueueEvent(withAdType, false);
    }

    /**
     * networkModel may be null, in which case network info becomes the empty-waterfall
     * placeholder. The interval comes from the request.
     */
    public final void reportBannerRefreshUiError(MediationRequest mediationRequest, NetworkModel networkModel, String str) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.BANNER_REFRESH_UI_ERROR);
        Constants.AdType adType = mediationRequest.getAdType();
        AnalyticsEvent withAdType = this.addAutoRequestingFlag(build, adType, mediationRequest.getPlacementId());
        withAdType.requestInfo = createRequestInfo(mediationRequest);
        withAdType.networkInfo = createNetworkInfo(networkModel);
        Integer valueOf = mediationRequest.getBannerRefreshInterval();
        Map<String, Object> extras = withAdType.extras;
        extras.put("refresh_interval", valueOf);
        extras.put("error_message", str);
        blockingEventSender.enqueueEvent(withAdType, false);
    }

    /**
     * The interval is the caller's value and may be null; it is stored as given.
     */
    public final void reportBannerRefreshTrigger(MediationRequest mediationRequest, Integer bannerRefreshInterval) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.BANNER_REFRESH_TRIGGER);
        Constants.AdType adType = mediationRequest.getAdType();
        AnalyticsEvent withAdType = this.addAutoRequestingFlag(build, adType, mediationRequest.getPlacementId());
        withAdType.requestInfo = createRequestInfo(mediationRequest);
        withAdType.extras.put("refresh_interval", bannerRefreshInterval);
        blockingEventSender.enqueueEvent(withAdType, false);
    }

    /**
     * Latency is computed from the start time passed in. For example, a start of 1000 ms and a
     * current time of 1250 ms gives 250.
     */
    public final void reportAuctionResponseError(Placement placement, WaterfallState adUnit, MediationRequest mediationRequest, long requestStartTime, int responseCode, String str, boolean z) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        clockHelper.getClass();
        long currentTimeMillis = System.currentTimeMillis() - requestStartTime;
        AnalyticsEvent addAutoRequestingFlag = addAutoRequestingFlag(eventFactory.buildEvent(AnalyticsEventType.AUCTION_RESPONSE_ERROR), placement.getAdType(), placement.getId());
        addAutoRequestingFlag.requestInfo = createRequestInfo(mediationRequest);
        addAutoRequestingFlag.networkInfo = new AdUnitIdParams(adUnit.priority);
        addAutoRequestingFlag.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        Long valueOf = currentTimeMillis;
        Map<String, Object> extras = addAutoRequestingFlag.extras;
        extras.put("latency", valueOf);
        extras.put("status_code", responseCode);
        extras.put("error_message", str);
        extras.put("fallback", Boolean.valueOf(z));
        blockingEventSender.enqueueEvent(addAutoRequestingFlag, false);
    }

    /**
     * Passes a null model, so network info holds only the ad unit's priority, while headers still
     * come from the auction.
     */
    public final void reportPmnResponseFailure(Placement placement, WaterfallState adUnit, MediationRequest mediationRequest, AuctionBase auctionBase, String errorMessage) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        AnalyticsEvent addAutoRequestingFlag = addAutoRequestingFlag(eventFactory.buildEvent(AnalyticsEventType.AUCTION_PMN_RESPONSE_FAILURE), placement.getAdType(), placement.getId());
        AnalyticsEvent withNetworkAndRequest = withNetworkAndRequest(addAutoRequestingFlag, null, adUnit, mediationRequest, auctionBase);
        withNetworkAndRequest.extras.put("error_message", errorMessage);
        withNetworkAndRequest.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        blockingEventSender.enqueueEvent(withNetworkAndRequest, false);
    }

    /**
     * Has the same shape as reportLateLoadError but never has a network model, so only the ad-unit
     * priority is recorded.
     */
    public final void reportFmpLateLoadError(Placement placement, WaterfallState adUnit, MediationRequest mediationRequest, AuctionBase auctionBase, String errorMessage, long latency) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        AnalyticsEvent addAutoRequestingFlag = addAutoRequestingFlag(eventFactory.buildEvent(AnalyticsEventType.FMP_LATE_LOAD_ERROR), placement.getAdType(), placement.getId());
        AnalyticsEvent withNetworkAndRequest = withNetworkAndRequest(addAutoRequestingFlag, null, adUnit, mediationRequest, auctionBase);
        withNetworkAndRequest.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        Long valueOf = latency;
        Map<String, Object> extras = withNetworkAndRequest.extras;
        extras.put("latency", valueOf);
        extras.put("error_message", errorMessage);
        blockingEventSender.enqueueEvent(withNetworkAndRequest, false);
    }

    /**
     * Parameter j is the latency and z the fallback flag.
     */
    public final void reportFmpLoadError(Placement placement, WaterfallState adUnit, MediationRequest mediationRequest, AuctionBase auctionBase, String errorMessage, long j, boolean z) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        AnalyticsEvent addAutoRequestingFlag = addAutoRequestingFlag(eventFactory.buildEvent(AnalyticsEventType.FMP_LOAD_ERROR), placement.getAdType(), placement.getId());
        AnalyticsEvent withNetworkAndRequest = withNetworkAndRequest(addAutoRequestingFlag, null, adUnit, mediationRequest, auctionBase);
        withNetworkAndRequest.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        Long valueOf = j;
        Map<String, Object> extras = withNetworkAndRequest.extras;
        extras.put("latency", valueOf);
        extras.put("error_message", errorMessage);
        extras.put("fallback", Boolean.valueOf(z));
        blockingEventSender.enqueueEvent(withNetworkAndRequest, false);
    }

    /**
     * Records no latency; only the error message and fallback flag are added as extras.
     */
    public final void reportFmpResponseFailure(Placement placement, WaterfallState adUnit, MediationRequest mediationRequest, AuctionBase auctionBase, String errorMessage, boolean fallback) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        AnalyticsEvent addAutoRequestingFlag = addAutoRequestingFlag(eventFactory.buildEvent(AnalyticsEventType.AUCTION_FMP_RESPONSE_FAILURE), placement.getAdType(), placement.getId());
        AnalyticsEvent withNetworkAndRequest = withNetworkAndRequest(addAutoRequestingFlag, null, adUnit, mediationRequest, auctionBase);
        withNetworkAndRequest.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        Map<String, Object> extras = withNetworkAndRequest.extras;
        extras.put("error_message", errorMessage);
        extras.put("fallback", Boolean.valueOf(fallback));
        blockingEventSender.enqueueEvent(withNetworkAndRequest, false);
    }

    /**
     * Age is the time since the record's end time. For example, an end time of 5000 ms with a
     * current time of 8000 ms gives 3000.
     */
    public final void reportFillDiscarded(AdAuditRecord adAuditRecord) {
        clockHelper.getClass();
        long currentTimeMillis = System.currentTimeMillis() - adAuditRecord.endTime;
        AnalyticsEvent addAutoRequestingFlag = addAutoRequestingFlag(eventFactory.buildEvent(AnalyticsEventType.FILL_DISCARDED), adAuditRecord.getAdType(), adAuditRecord.getPlacementId());
        fillFromFillResult(addAutoRequestingFlag, adAuditRecord);
        Long valueOf = currentTimeMillis;
        addAutoRequestingFlag.extras.put("age", valueOf);
        addAutoRequestingFlag.privacyInfo = privacyParamsFactory.getPrivacyInfo();
        blockingEventSender.enqueueEvent(addAutoRequestingFlag, false);
    }

    /**
     * Steps run in order: the auto-requesting flag first, then timing with request and network
     * info, then fallback keys, the error message and winner headers. Privacy info is not attached
     * to this event.
     */
    public final void reportShowFailure(PlacementShow placementShow, long j, long j2, String str) {
        Intrinsics.checkNotNullParameter(placementShow, "placementShow");
        AnalyticsEvent build = eventFactory.buildEvent(AnalyticsEventType.SHOW_FAIL_ERROR);
        AdAuditRecord auditRecordForShow = (AdAuditRecord) placementShow.placementRequestResult;
        AnalyticsEvent addAutoRequestingFlag = addAutoRequestingFlag(build, auditRecordForShow.getAdType(), auditRecordForShow.getPlacementId());
        // Parameter j becomes latency and j2 becomes age, matching fillShowTiming's order.
        fillShowTiming(addAutoRequestingFlag, placementShow, j, j2);
        addFallbackInfo(addAutoRequestingFlag, placementShow);
        Map<String, Object> extras = addAutoRequestingFlag.extras;
        extras.put("error_message", str);
        addAutoRequestingFlag.adHeaders = extractAdHeaders(placementShow.winnerFetchInfo);
        blockingEventSender.enqueueEvent(addAutoRequestingFlag, false);
    }
}
