// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.MediationManager (the SDK's mediation engine): it holds the engine's parts and runs a request once the configuration has loaded. No network is mediated here, so a request ends without fill.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

import org.json.JSONArray;

import app.mediation.AdAuditRecord;
import app.mediation.AnalyticsTracker;
import app.mediation.AutoRequestController;
import app.mediation.ConfigScope;
import app.mediation.EventMarker;
import app.mediation.MediationAdController;
import app.mediation.MediationRequestAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.app.Activity;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.LossNotificationReason;

import java.util.Set;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class MediationManager implements MediationAdController {
    /** Seconds between automatic requests of a placement when its ad type's configuration gives none. */
    public static final long[] DEFAULT_AUTO_REQUEST_BACKOFF = {10L, 20L, 40L, 80L, 160L, 320L};

    private final ScheduledThreadPoolExecutor executorService;
    private final ActivityProvider activityProvider;
    private final AnalyticsTracker analyticsReporter;
    private final AutoRequestController autoRequestController;
    private final MediationConfig mediationConfig;
    private final UserSessionTracker userSessionTracker;
    private final PlacementsHandler placementsHandler;

    public MediationManager(ScheduledThreadPoolExecutor executorService, ActivityProvider activityProvider,
                            AnalyticsTracker analyticsReporter, AutoRequestController autoRequestController,
                            MediationConfig mediationConfig, UserSessionTracker userSessionTracker,
                            PlacementsHandler placementsHandler) {
        this.executorService = executorService;
        this.activityProvider = activityProvider;
        this.analyticsReporter = analyticsReporter;
        this.autoRequestController = autoRequestController;
        this.mediationConfig = mediationConfig;
        this.userSessionTracker = userSessionTracker;
        this.placementsHandler = placementsHandler;
    }

    /** The activity provider. */
    public static ActivityProvider a(MediationManager manager) {
        return manager.activityProvider;
    }

    /**
     * The delays (in seconds) between automatic requests of the ad type: the ad type's "auto_request_backoff"
     * setting, else DEFAULT_AUTO_REQUEST_BACKOFF.
     */
    public static long[] a(MediationManager manager, Constants.AdType adType) {
        ConfigScope scope;
        switch (adType) {
            case INTERSTITIAL:
                scope = manager.mediationConfig.getSdkConfiguration().getInterstitial();
                break;
            case REWARDED:
                scope = manager.mediationConfig.getSdkConfiguration().getRewarded();
                break;
            case BANNER:
                scope = manager.mediationConfig.getSdkConfiguration().getBanner();
                break;
            default:
                return DEFAULT_AUTO_REQUEST_BACKOFF;
        }
        Object setting = scope.get$fairbid_sdk_release("auto_request_backoff", null);
        if (setting instanceof long[]) {
            return (long[]) setting;
        }
        // Read from the configuration's JSON, the delays are an array of numbers.
        if (setting instanceof JSONArray) {
            JSONArray array = (JSONArray) setting;
            long[] delays = new long[array.length()];
            for (int i = 0; i < delays.length; i++) {
                delays[i] = array.optLong(i);
            }
            if (delays.length > 0) {
                return delays;
            }
        }
        return DEFAULT_AUTO_REQUEST_BACKOFF;
    }

    /** The analytics reporter. */
    public static AnalyticsTracker b(MediationManager manager) {
        return manager.analyticsReporter;
    }

    /** The controller of automatic requests. */
    public static AutoRequestController c(MediationManager manager) {
        return manager.autoRequestController;
    }

    /** The executor the engine's work runs on. */
    public static ScheduledThreadPoolExecutor d(MediationManager manager) {
        return manager.executorService;
    }

    /** The mediation configuration. */
    public static MediationConfig f(MediationManager manager) {
        return manager.mediationConfig;
    }

    /** The placements. */
    public static PlacementsHandler g(MediationManager manager) {
        return manager.placementsHandler;
    }

    /** The user sessions. */
    public static UserSessionTracker h(MediationManager manager) {
        return manager.userSessionTracker;
    }

    /**
     * The request, once the configuration it is mediated under (the one given, or this manager's own when none is)
     * has loaded; a configuration that fails to load fails it.
     */
    public SettableFuture<MediationRequest> a(MediationRequest request, MediationConfig config) {
        MediationConfig mediatedUnder = config != null ? config : mediationConfig;
        SettableFuture<MediationRequest> ready = SettableFuture.create();
        mediatedUnder.getLoadedFuture().addListener((SettableFuture.Listener<Boolean>) (loaded, error) -> {
            if (error != null) {
                ready.setException(error);
            } else {
                ready.set(request);
            }
        }, executorService);
        return ready;
    }

    /**
     * The placement's result for a request, once the request is ready: the placement is looked up in the handler and
     * its waterfall run. No network is mediated by this stand-in, so the result is the placement's record without
     * fill (its audit, fetch and network results empty).
     */
    public SettableFuture<EventMarker> a(PlacementsHandler handler, int placementId, Constants.AdType adType,
                                        SettableFuture<MediationRequest> ready) {
        long startTime = System.currentTimeMillis();
        SettableFuture<EventMarker> result = SettableFuture.create();
        ready.addListener((SettableFuture.Listener<MediationRequest>) (request, error) -> {
            if (error != null) {
                result.setException(error);
                return;
            }
            Placement placement = handler.getPlacementForId(placementId);
            Logger.debug("MediationManager - No fill for " + adType + " - " + placementId);
            result.set(new AdAuditRecord(placement, placement.getDefaultAdUnit(), request, startTime,
                    System.currentTimeMillis(), null, null, null, null, null, 2016));
        }, executorService);
        return result;
    }

    /**
     * Runs a request (MediationRequestAction: it waits for the configuration to load); the callback is handed what an automatic retry
     * of it needs (the activity provider and the retried request).
     */
    @Override
    public SettableFuture requestAd(MediationRequest mediationRequest, Function2 callback) {
        SettableFuture<EventMarker> future = SettableFuture.create();
        new MediationRequestAction(mediationRequest, this, mediationRequest.getAdType(), mediationRequest.getPlacementId(), future, callback).invoke();
        return future;
    }

    /** A request whose automatic retries are requested the same way. */
    @Override
    public SettableFuture startRequest(MediationRequest mediationRequest) {
        return requestAd(mediationRequest, (activityProvider, retryRequest) -> {
            startRequest((MediationRequest) retryRequest);
            return Unit.INSTANCE;
        });
    }

    /** A request of the placement, as the SDK fetches it. */
    @Override
    public SettableFuture fetchAd(int placementId, Constants.AdType adType) {
        return startRequest(new MediationRequest(adType, placementId));
    }

    /** The request is marked cancelled; its result is left to whoever reads it. */
    @Override
    public void cancelRequest(MediationRequest mediationRequest) {
        mediationRequest.setCancelled(true);
    }

    /** No network is mediated here, so no ad is ever available, no impression is made and nothing is held. */
    @Override
    public boolean isAdAvailable(int placementId, Constants.AdType adType) {
        return false;
    }

    @Override
    public ImpressionData getImpressionData(int placementId, Constants.AdType adType) {
        return null;
    }

    @Override
    public int getCapacity(Constants.AdType adType) {
        return 0;
    }

    /** Nothing is held, so there is nothing to prefetch, evict, reset or notify, and no activity to keep. */
    @Override
    public void prefetchInstances(Set instances, Constants.AdType adType) {
    }

    @Override
    public void evictInstances(Set instances, Constants.AdType adType) {
    }

    @Override
    public void notifyLoss(Constants.AdType adType, int placementId, LossNotificationReason lossNotificationReason) {
    }

    @Override
    public void attachActivity(Activity activity) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }
}
