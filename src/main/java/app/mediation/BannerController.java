/*
 * Places, swaps and removes banner views per placement id, deciding for each show request whether
 * to reuse the existing view, rebuild it, or refuse because another placement holds the target
 * spot. Two maps hold the shared state: bannerViews from placement id to its view, and
 * containerPositions from a location key to the placement id occupying it. showBanner reads and
 * writes both maps, and the synchronized destroyBanner clears both entries for one placement.
 * Refusals and completed swaps are reported as events on the shared event stream.
 */
package app.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.ContextReference;
import com.fyber.fairbid.internal.Framework;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.request.MediationRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class BannerController implements BannerControllerHandle {
    public final EventStreamHolder eventStream;
    public final AnalyticsTracker analyticsReporter;
    public final ScheduledThreadPoolExecutor executor;
    public final MainThreadExecutorService mainThreadExecutor;
    public final DensityHelper screenUtils;
    public final DisplayManager displayManager;
    public final ContextReference activityProvider;
    /**
     * Maps a placement id to its current BannerView; a placement has at most one entry because
     * every write uses put on the placement id.
     */
    public final ConcurrentHashMap bannerViews;
    /**
     * Keyed by the container's hashCode when the banner has a container, otherwise by its position
     * int. The value is the placement id at that location. Both key kinds share this one map.
     */
    public final ConcurrentHashMap containerPositions;
    /**
     * Read by placement id when a swap completes, to attach its AdShowRequest to the BannerAd
     * event; a missing entry yields null.
     */
    public final ConcurrentHashMap pendingResults;

    public BannerController(EventStreamHolder adLifecycleEventStream, AnalyticsTracker analyticsReporter, ScheduledThreadPoolExecutor executorService, MainThreadExecutorService mainThreadExecutorService, DensityHelper screenUtils, DisplayManager displayManager, ContextReference activityProvider) {
        Intrinsics.checkNotNullParameter(adLifecycleEventStream, "adLifecycleEventStream");
        Intrinsics.checkNotNullParameter(analyticsReporter, "analyticsReporter");
        Intrinsics.checkNotNullParameter(executorService, "executorService");
        Intrinsics.checkNotNullParameter(mainThreadExecutorService, "mainThreadExecutorService");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(displayManager, "displayManager");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        this.eventStream = adLifecycleEventStream;
        this.analyticsReporter = analyticsReporter;
        this.executor = executorService;
        this.mainThreadExecutor = mainThreadExecutorService;
        this.screenUtils = screenUtils;
        this.displayManager = displayManager;
        this.activityProvider = activityProvider;
        // The listener is registered with executorService, so its callbacks run on that executor
        // rather than on the thread that sends the event.
        PlacementEventListener listener = new PlacementEventListener(this, 0);
        EventStream events = this.eventStream.eventStream;
        events.addListener(listener, executorService);
        this.bannerViews = new ConcurrentHashMap();
        this.containerPositions = new ConcurrentHashMap();
        this.pendingResults = new ConcurrentHashMap();
    }

    /**
     * The view is removed from bannerViews first. If g() returns false, the method returns at that
     * point, leaving the location entry in place and never calling b().
     */
    public synchronized final void destroyBanner(int placementId) {
        BannerView remove = (BannerView) this.bannerViews.remove(Integer.valueOf(placementId));
        if (remove == null) {
            return;
        }
        if (!remove.g()) {
            remove = null;
        }
        if (remove == null) {
            return;
        }
        InternalBannerOptions options = remove.getInternalBannerOptions();
        // The location key is rebuilt the same way showBanner stored it, so a container-based
        // banner is cleared by container hash and a position-based one by position.
        if (options.getContainer() != null) {
            ConcurrentHashMap containerPositions2 = this.containerPositions;
            ViewGroup container = options.getContainer();
            containerPositions2.remove(Integer.valueOf(container != null ? container.hashCode() : 0));
        } else {
            this.containerPositions.remove(Integer.valueOf(options.getPosition()));
        }
        remove.b();
    }

    public final void showBanner(Activity activity, MediationRequest mediationRequest) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        int placementId = mediationRequest.getPlacementId();
        ConcurrentHashMap concurrentHashMap = this.bannerViews;
        BannerView view = (BannerView) concurrentHashMap.get(Integer.valueOf(placementId));
        InternalBannerOptions options = mediationRequest.getInternalBannerOptions();
        // Default options are written back to the request, so later readers of the request see the
        // same object that was used here.
        if (options == null) {
            options = new InternalBannerOptions();
            mediationRequest.setInternalBannerOptions(options);
        }
        InternalBannerOptions internalBannerOptions = options;
        ConcurrentHashMap<Integer, Integer> concurrentHashMap2 = this.containerPositions;
        // Checks whether another placement already occupies the requested container or position
        Pair placementLocationInfo;
        // A view awaiting destruction or not visible (getVisibility() != 0, 0 being VISIBLE) is
        // treated as holding nothing, so the target location counts as free.
        if (view != null && (view.getWaitingDestroy().get() || view.getVisibility() != 0)) {
            placementLocationInfo = new Pair(Boolean.FALSE, null);
        } else if (internalBannerOptions.getContainer() != null) {
            ViewGroup container = internalBannerOptions.getContainer();
            // Example: container hash 123 is stored with placement 4, so the result is (TRUE, 4),
            // and 4 is named in the log or error message later.
            if (concurrentHashMap2.containsKey(container != null ? container.hashCode() : 0)) {
                ViewGroup container1 = internalBannerOptions.getContainer();
                Object obj = concurrentHashMap2.get(container1 != null ? container1.hashCode() : 0);
                Intrinsics.checkNotNull(obj);
                placementLocationInfo = new Pair(Boolean.TRUE, obj);
            } else {
                placementLocationInfo = new Pair(Boolean.FALSE, null);
            }
        } else if (concurrentHashMap2.containsKey(internalBannerOptions.getPosition())) {
            Object obj = concurrentHashMap2.get(internalBannerOptions.getPosition());
            Intrinsics.checkNotNull(obj);
            placementLocationInfo = new Pair(Boolean.TRUE, obj);
        } else {
            placementLocationInfo = new Pair(Boolean.FALSE, null);
        }
        boolean swappedViewContainer2 = ((Boolean) placementLocationInfo.getFirst()).booleanValue();
        Integer property = (Integer) placementLocationInfo.getSecond();
        ContextReference contextReference = this.activityProvider;
        MainThreadExecutorService mainThreadExecutor = this.mainThreadExecutor;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        EventStreamHolder eventStreamHolder = this.eventStream;
        DensityHelper densityHelper = this.screenUtils;
        // A live existing view is either moved in place (when only the location changed) or
        // destroyed and rebuilt (when any other option changed).
        if (view != null && !view.getWaitingDestroy().get()) {
            if (view.getInternalBannerOptions().equalsExceptPositionOrContainer(internalBannerOptions)) {
                // The occupant can be this same placement. Example: placement 7 at position 2 is
                // shown again at position 2 with map {2→7}, so the method only logs and returns.
                if (swappedViewContainer2) {
                    Logger.debug("BannerController - can't swap views now, banner (placement id - " + property + ") is currently using it");
                } else {
                    // A swap needs the view's loaded future to be done. Otherwise the method only
                    // warns and both maps stay unchanged.
                    if (view.getLoadedFuture().isDone()) {
                        Logger.debug("BannerController - swapping views");
                        InternalBannerOptions currentOptions = view.getInternalBannerOptions();
                        ViewGroup container = internalBannerOptions.getContainer();
                        // The target is an explicit container if one is given. Otherwise it is a
                        // BannerPopupContainer when Framework.framework matches the compared
                        // literal, and a DirectPopupContainer in all other cases. The maps are
                        // updated only if a(...) returns true.
                        if (view.a(internalBannerOptions, container != null ? new BannerViewContainer(container) : Intrinsics.areEqual("unity3d", Framework.framework) ? new BannerPopupContainer(internalBannerOptions, densityHelper, this) : new DirectPopupContainer(internalBannerOptions))) {
                            // The old key comes from currentOptions, captured before the call; the
                            // new key is read from the view's options after it. Example: moving
                            // placement 5 from position 1 to a container with hash 99 removes key
                            // 1 and puts 99→5.
                            if (currentOptions.getContainer() != null) {
                                ConcurrentHashMap concurrentHashMap3 = concurrentHashMap2;
                                ViewGroup container2 = currentOptions.getContainer();
                                concurrentHashMap3.remove(Integer.valueOf(container2 != null ? container2.hashCode() : 0));
                            } else {
                                concurrentHashMap2.remove(Integer.valueOf(currentOptions.getPosition()));
                            }
                            concurrentHashMap.put(Integer.valueOf(placementId), view);
                            InternalBannerOptions internalBannerOptions3 = view.getInternalBannerOptions();
                            if (internalBannerOptions3.getContainer() != null) {
                                ConcurrentHashMap concurrentHashMap4 = concurrentHashMap2;
                                Integer valueOf = Integer.valueOf(placementId);
                                ViewGroup container3 = internalBannerOptions3.getContainer();
                                concurrentHashMap4.put(container3 != null ? Integer.valueOf(container3.hashCode()) : 0, valueOf);
                            } else {
                                concurrentHashMap2.put(Integer.valueOf(internalBannerOptions3.getPosition()), Integer.valueOf(placementId));
                            }
                        }
                        // h() and the BannerAd event run whether or not a(...) returned true.
                        view.h();
                        AdShowRequest adShowRequest = (AdShowRequest) this.pendingResults.get(Integer.valueOf(placementId));
                        EventStream stream = eventStreamHolder.eventStream;
                        int requestPlacementId = mediationRequest.getPlacementId();
                        mediationRequest.getAdUnitId();
                        mediationRequest.getRequestId();
                        BannerAd value = new BannerAd(requestPlacementId, adShowRequest);
                        stream.sendEvent(value);
                        return;
                    }
                    Logger.warn("BannerController - can't swap views now, banner (placement id - " + property + ") is not yet loaded");
                }
            } else {
                // Any option change other than location destroys the old view and clears its
                // location first, then builds a fresh view under the same placement id.
                destroyBanner(placementId);
                Logger.debug("BannerController - Creating a new banner ad");
                DisplayManager displayManager = this.displayManager;
                AnalyticsTracker mediationEventReporter = this.analyticsReporter;
                BannerView bannerView = new BannerView(activity, placementId, mediationRequest, this, scheduledThreadPoolExecutor, mainThreadExecutor, displayManager, mediationEventReporter, contextReference);
                BannerView bannerView2 = bannerView;
                // Both maps are updated before the view is attached with a(activity, container).
                concurrentHashMap.put(Integer.valueOf(placementId), bannerView2);
                InternalBannerOptions internalBannerOptions4 = bannerView2.getInternalBannerOptions();
                if (internalBannerOptions4.getContainer() != null) {
                    ConcurrentHashMap concurrentHashMap5 = concurrentHashMap2;
                    Integer valueOf2 = Integer.valueOf(placementId);
                    ViewGroup container4 = internalBannerOptions4.getContainer();
                    concurrentHashMap5.put(container4 != null ? Integer.valueOf(container4.hashCode()) : 0, valueOf2);
                } else {
                    concurrentHashMap2.put(Integer.valueOf(internalBannerOptions4.getPosition()), Integer.valueOf(placementId));
                }
                InternalBannerOptions internalBannerOptions5 = bannerView2.getInternalBannerOptions();
                ViewGroup container5 = internalBannerOptions5.getContainer();
                bannerView2.a(activity, container5 != null ? new BannerViewContainer(container5) : Intrinsics.areEqual("unity3d", Framework.framework) ? new BannerPopupContainer(internalBannerOptions5, densityHelper, this) : new DirectPopupContainer(internalBannerOptions5));
            }
        } else {
            // This branch is reached when no view exists or the existing one awaits destruction.
            // If another placement holds the spot, the method sends a CANCELED internal-error
            // AdShowRequest naming that placement and creates nothing. Example: placement 5 at
            // position 0 with map {0→3} reports placement 3.
            if (swappedViewContainer2) {
                Constants.AdType bannerType = Constants.AdType.BANNER;
                DisplayResult.ErrorType type2 = DisplayResult.ErrorType.INTERNAL_ERROR;
                Object[] message = {property};
                String format = String.format("There's already a banner (placement id - %s) at this location. Please destroy it first.", Arrays.copyOf(message, message.length));
                RequestFailure requestFailure = RequestFailure.CANCELED;
                DisplayResult.Error error = new DisplayResult.Error(type2, format, requestFailure);
                com.fyber.fairbid.common.lifecycle.b_2 result = new com.fyber.fairbid.common.lifecycle.b_2(error);
                AdShowRequest adShowRequest2 = new AdShowRequest(placementId, result, bannerType);
                AdShowRequest it = adShowRequest2;
                eventStreamHolder.eventStream.sendEvent(it);
                return;
            }
            // If the old view awaited destruction, the location check reported the spot as free,
            // and the put below replaces that view's entry in bannerViews.
            Logger.debug("BannerController - Creating a new banner ad");
            DisplayManager displayManager2 = this.displayManager;
            AnalyticsTracker mediationEventReporter2 = this.analyticsReporter;
            BannerView bannerView3 = new BannerView(activity, placementId, mediationRequest, this, scheduledThreadPoolExecutor, mainThreadExecutor, displayManager2, mediationEventReporter2, contextReference);
            BannerView bannerView4 = bannerView3;
            concurrentHashMap.put(Integer.valueOf(placementId), bannerView4);
            InternalBannerOptions internalBannerOptions6 = bannerView4.getInternalBannerOptions();
            if (internalBannerOptions6.getContainer() != null) {
                ConcurrentHashMap concurrentHashMap6 = concurrentHashMap2;
                Integer valueOf3 = Integer.valueOf(placementId);
                ViewGroup container6 = internalBannerOptions6.getContainer();
                concurrentHashMap6.put(container6 != null ? Integer.valueOf(container6.hashCode()) : 0, valueOf3);
            } else {
                concurrentHashMap2.put(Integer.valueOf(internalBannerOptions6.getPosition()), Integer.valueOf(placementId));
            }
            InternalBannerOptions internalBannerOptions7 = bannerView4.getInternalBannerOptions();
            ViewGroup container7 = internalBannerOptions7.getContainer();
            bannerView4.a(activity, container7 != null ? new BannerViewContainer(container7) : Intrinsics.areEqual("unity3d", Framework.framework) ? new BannerPopupContainer(internalBannerOptions7, densityHelper, this) : new DirectPopupContainer(internalBannerOptions7));
        }
    }
}
