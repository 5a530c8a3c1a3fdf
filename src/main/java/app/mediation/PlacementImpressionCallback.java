/*
 * One future listener with two behaviours, selected by the callbackType that each constructor
 * fixes. Two Object fields hold different types in each mode and are cast back in onComplete, so a
 * constructor's arguments must match the branch that reads them. Mode 0 removes invalidated fills,
 * prefetches the returned set, notifies the mediate endpoint handler and, for non-test-suite
 * requests, listens on the display's close future. Mode 1, on a true result, inserts a
 * past_impressions row, records whether it was stored on the request, and enqueues an analytics
 * event for refreshed banners.
 */
package app.mediation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import kotlin.jvm.internal.Intrinsics;
import billing.ActionDispatcher;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.config.a_2;
import com.fyber.fairbid.mediation.config.c_2;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;
import com.fyber.fairbid.user.UserInfo;
import errors.AdTypeMapper;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class PlacementImpressionCallback implements SettableFuture.Listener {
    // 0: after an ad was displayed, 1: after the winner's impression was confirmed
    public final int callbackType;
    /**
     * Holds a PlacementsHandler in mode 0 and the winning NetworkResult in mode 1.
     */
    public final Object placementsHandlerOrWinner;
    public final Constants.AdType adType;
    public final DisplayManager displayManager;
    public final MediationRequest mediationRequest;
    /**
     * Holds an AdDisplay in mode 0 and an EventMarker in mode 1; mode 1 later casts it further to
     * AdAuditRecord.
     */
    public final Object displayOrRequestResult;
    public final int placementId;

    /**
     * Mode 0 constructor. Nothing is null-checked here, so a null argument fails only later, when
     * onComplete runs its checks.
     */
    public PlacementImpressionCallback(PlacementsHandler placementsHandler, Constants.AdType adType, DisplayManager displayManager, MediationRequest mediationRequest, AdDisplay display, int placementId) {
        this.callbackType = 0;
        this.placementsHandlerOrWinner = placementsHandler;
        this.adType = adType;
        this.displayManager = displayManager;
        this.mediationRequest = mediationRequest;
        this.displayOrRequestResult = display;
        this.placementId = placementId;
    }

    @Override // com.fyber.fairbid.common.concurrency.SettableFuture.Listener
    public final void onComplete(Object obj, Throwable th) {
        // Any callbackType other than 0 takes the winner-impression path.
        switch (this.callbackType) {
            case 0: {
                PlacementsHandler placementsHandler = (PlacementsHandler) this.placementsHandlerOrWinner;
                Constants.AdType adType = this.adType;
                DisplayManager displayManager = this.displayManager;
                MediationRequest mediationRequest = this.mediationRequest;
                AdDisplay display = (AdDisplay) this.displayOrRequestResult;
                int placementId = this.placementId;
                Boolean shouldPrefetch = (Boolean) obj;
                Intrinsics.checkNotNullParameter(placementsHandler, "$placementsHandler");
                Intrinsics.checkNotNullParameter(adType, "$adType");
                Intrinsics.checkNotNullParameter(displayManager, "this$0");
                Intrinsics.checkNotNullParameter(mediationRequest, "$mediationRequest");
                Intrinsics.checkNotNullParameter(display, "$display");
                // The set returned by removing invalidated fills is passed straight to
                // prefetchInstances, and the close-future callback below reuses it.
                Set<Integer> pricesToPrefetch = placementsHandler.removeInvalidatedFills(adType);
                displayManager.mediationManager.prefetchInstances(pricesToPrefetch, adType);
                boolean isTestSuiteRequest = mediationRequest.isTestSuiteRequest();
                c_2 mediateEndpointHandler = displayManager.mediateEndpointHandler;
                // This runs for test-suite requests too, and the test-suite flag goes both into
                // the new a_2 and into the call.
                mediateEndpointHandler.a.a(new a_2(mediateEndpointHandler, isTestSuiteRequest), isTestSuiteRequest);
                // Test-suite requests stop here, with no close-future listener and no request
                // cancellation.
                if (!isTestSuiteRequest) {
                    SettableFuture settableFuture = display.closeListener;
                    Intrinsics.checkNotNullExpressionValue(settableFuture, "display.closeListener");
                    // The dispatcher runs on the display manager's executor once the display's
                    // close future completes, and it carries the same set and ad type.
                    ActionDispatcher failureCallback = new ActionDispatcher(13, displayManager, pricesToPrefetch, adType);
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = displayManager.executorService;
                    Intrinsics.checkNotNullParameter(scheduledThreadPoolExecutor, "executor");
                    settableFuture.addListener(failureCallback, scheduledThreadPoolExecutor);
                    // With auto-request enabled for this placement and type, non-banner requests
                    // are cancelled. Banners, and placements without auto-request, leave the
                    // request as it is.
                    if (displayManager.autoRequestController.isAutoRequestEnabled(placementId, adType) && adType != Constants.AdType.BANNER) {
                        displayManager.mediationManager.cancelRequest(mediationRequest);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                NetworkResult winner = (NetworkResult) this.placementsHandlerOrWinner;
                DisplayManager displayManager = this.displayManager;
                int placementId = this.placementId;
                MediationRequest mediationRequest = this.mediationRequest;
                Constants.AdType adType = this.adType;
                EventMarker placementRequestResult = (EventMarker) this.displayOrRequestResult;
                Boolean success = (Boolean) obj;
                Intrinsics.checkNotNullParameter(winner, "$winner");
                Intrinsics.checkNotNullParameter(displayManager, "this$0");
                Intrinsics.checkNotNullParameter(mediationRequest, "$mediationRequest");
                Intrinsics.checkNotNullParameter(adType, "$adType");
                Intrinsics.checkNotNullParameter(placementRequestResult, "$placementRequestResult");
                // areEqual treats null like false, so a missing or false result skips both the
                // store write and the analytics.
                if (Intrinsics.areEqual(success, true)) {
                    NetworkModel networkModel = winner.getNetworkModel();
                    int adUnitId = networkModel.e;
                    int networkId = networkModel.b;
                    long addImpression;
                    // Inserts made under this lock are serialized, and the database is opened and
                    // closed inside it on every insert.
                    synchronized (displayManager.impressionsStore) {
                        SQLiteDatabase database = null;
                        try {
                            database = displayManager.impressionsStore.databaseHelper.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            values.put("placement_id", Integer.valueOf(placementId));
                            values.put("ad_unit_id", Integer.valueOf(adUnitId));
                            values.put("network_id", Integer.valueOf(networkId));
                            // The timestamp is in whole seconds; for example, 5,999 ms since the
                            // epoch is stored as 5.
                            values.put("timestamp", Long.valueOf(new Date().getTime() / 1000L));
                            // insert returns the new row id, or -1 when the row could not be
                            // written.
                            addImpression = database.insert("past_impressions", null, values);
                        } catch (SQLiteException e) {
                            Logger.error("SQLiteException when inserting in the database", e);
                            // Both exception paths record -1, so the request is marked not updated
                            // and the callback does not fail.
                            addImpression = -1L;
                        } catch (RuntimeException e) {
                            Logger.error("RuntimeException when inserting in the database", e);
                            addImpression = -1L;
                        } finally {
                            // The database is closed whether or not the insert succeeded; it is
                            // null only if opening it threw.
                            if (database != null) {
                                database.close();
                            }
                        }
                    }
                    // Only a positive row id counts as stored, so -1 from any failure path gives
                    // false.
                    mediationRequest.setImpressionStoreUpdated(addImpression > 0);
                    // Analytics are sent only for refreshed banners; every other successful
                    // impression ends after the store update.
                    if (mediationRequest.isRefresh() && Constants.AdType.BANNER == adType) {
                        AnalyticsTracker analyticsTracker = displayManager.analyticsReporter;
                        AnalyticsEvent baseEvent = analyticsTracker.eventFactory.buildEvent(AnalyticsEventType.BANNER_REFRESH_SUCCESS);
                        Constants.AdType requestAdType = mediationRequest.getAdType();
                        AnalyticsEvent mapEvent = analyticsTracker.addAutoRequestingFlag(baseEvent, requestAdType, mediationRequest.getPlacementId());
                        mapEvent.requestInfo = AnalyticsTracker.createRequestInfo(mediationRequest);
                        mapEvent.networkInfo = AnalyticsTracker.createNetworkInfo(winner.getNetworkModel());
                        // The marker must be an AdAuditRecord here, and any other EventMarker type
                        // fails this cast.
                        AdAuditRecord adAuditRecord = (AdAuditRecord) placementRequestResult;
                        mapEvent.adHeaders = AnalyticsTracker.extractAdHeaders(adAuditRecord.resolveAuctionData());
                        Integer refreshInterval = mediationRequest.getBannerRefreshInterval();
                        mapEvent.extras.put("refresh_interval", refreshInterval);
                        Double validPricing = AnalyticsTracker.getValidPricing(winner);
                        mapEvent.extras.put("ecpm", validPricing);
                        String userId = UserInfo.getUserId();
                        mapEvent.extras.put("user_id", userId);
                        AdFallbackBase adFallbackBase = adAuditRecord.fallbackReason;
                        // Missing fallback data is reported as fallback=false with a null name and
                        // reason, so the keys are still present.
                        boolean fallbackEnabled = false;
                        if (adFallbackBase != null) {
                            fallbackEnabled = adFallbackBase.enabled;
                        }
                        mapEvent.extras.put("fallback", fallbackEnabled);
                        String fallbackName = adFallbackBase != null ? adFallbackBase.name : null;
                        mapEvent.extras.put("fallback_name", fallbackName);
                        FallbackReason fallbackReason = null;
                        if (adFallbackBase != null) {
                            fallbackReason = adFallbackBase.config;
                        }
                        mapEvent.extras.put("fallback_reason", fallbackReason != null ? fallbackReason.value : null);
                        analyticsTracker.blockingEventSender.enqueueEvent(mapEvent, false);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Mode 1 constructor. Its EventMarker is read as an AdAuditRecord only when banner refresh
     * analytics are sent.
     */
    public PlacementImpressionCallback(NetworkResult networkResult, DisplayManager displayManager, int placementId, MediationRequest mediationRequest, Constants.AdType adType, EventMarker eventMarker) {
        this.callbackType = 1;
        this.placementsHandlerOrWinner = networkResult;
        this.displayManager = displayManager;
        this.placementId = placementId;
        this.mediationRequest = mediationRequest;
        this.adType = adType;
        this.displayOrRequestResult = eventMarker;
    }
}
