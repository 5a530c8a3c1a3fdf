/*
 * Reacts to ad lifecycle events from an event stream, ignores any whose ad type is not BANNER, and
 * hands the rest to the main-thread executor. Show events either post one task directly or, when
 * they carry an AdDisplay, subscribe banner listeners to its display, displayed and first-click
 * streams, each run on that executor. Impression events build their ImpressionData on the calling
 * thread and then post it. notifyError asks the auto-request controller to retry, then reports the
 * failure to up to two banner listeners read from the state holder.
 */
package app.mediation;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.e_2;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.session.UserSessionTracker;
import androidx.emoji2.text.MediationTaskRunnable;
import handlers.RequestRunnable;
import tasks.ShowTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event listener for banner ad events
 */
public final class BannerEventListener implements EventStream.EventListener {
    /**
     * Gets a retry call for each error reported through notifyError.
     */
    public final AutoRequestController autoRequestController;
    public final MainThreadExecutorService uiExecutor;
    public final AdStateHolder listenerHandler;
    /**
     * Both holder fields are set from the same constructor argument, so the pendingClick and
     * pendingMetadata reads in notifyError come from one holder.
     */
    public final AdStateHolder fallbackListenerHandler;

    public BannerEventListener(
            AutoRequestController autoRequestController,
            MainThreadExecutorService uiExecutorService,
            AdStateHolder listenerHandler
    ) {
        Intrinsics.checkNotNullParameter(autoRequestController, "autoRequestController");
        Intrinsics.checkNotNullParameter(uiExecutorService, "uiExecutorService");
        Intrinsics.checkNotNullParameter(listenerHandler, "listenerHandler");

        this.autoRequestController = autoRequestController;
        this.uiExecutor = uiExecutorService;
        this.listenerHandler = listenerHandler;
        this.fallbackListenerHandler = listenerHandler;
    }

    /**
     * The retry is requested before either listener is told, and even when neither listener is
     * set. Each listener that is present gets the order as its string id, so order 3 gives "3",
     * and its own BannerError built from the same display result.
     */
    public final void notifyError(int order, DisplayResult displayResult) {
        autoRequestController.retryRequest(order, Constants.AdType.BANNER);

        // pendingClick.get() may hold null, and that listener is then skipped.
        BannerListener bannerListener = (BannerListener) listenerHandler.pendingClick.get();
        if (bannerListener != null) {
            bannerListener.onError(String.valueOf(order), new BannerError(displayResult.getErrorMessage(), displayResult.getFetchFailure()));
        }

        BannerListener metadataListener = (BannerListener) fallbackListenerHandler.pendingMetadata.get();
        if (metadataListener != null) {
            metadataListener.onError(String.valueOf(order), new BannerError(displayResult.getErrorMessage(), displayResult.getFetchFailure()));
        }
    }

    @Override
    public final void onEvent(Object event) {
        // An event that is not an AdEventBase fails at this cast with ClassCastException.
        AdEventBase adEventBase = (AdEventBase) event;
        Intrinsics.checkNotNullParameter(adEventBase, "event");

        if (adEventBase.adType != Constants.AdType.BANNER) {
            return;
        }

        int kind = adEventBase.kind();
        MainThreadExecutorService mainThreadExecutorService = this.uiExecutor;

        // Kind 1 events are AdShowRequest instances. Kinds 2 and 3 are handled below, and any
        // other kind is ignored.
        if (kind == 1) {
            AdShowRequest adShowLifecycleEvent = (AdShowRequest) adEventBase;
            // Requests marked fromDisplayResult skip the listener wiring, and their handling is
            // posted as a single task.
            if (adShowLifecycleEvent.fromDisplayResult) {
                mainThreadExecutorService.execute(new MediationTaskRunnable(27, this, adEventBase, adShowLifecycleEvent));
                return;
            }

            AdDisplay adDisplay = adShowLifecycleEvent.adDisplay;
            // Without an AdDisplay there are no streams to subscribe to, so the event is dropped.
            if (adDisplay == null) {
                return;
            }

            MediationRequest mediationRequest = adShowLifecycleEvent.mediationRequest;
            Intrinsics.checkNotNullExpressionValue(mediationRequest, "adShowLifecycleEvent.mediationRequest");

            int currentOrder = adShowLifecycleEvent.code;
            boolean isRefresh = mediationRequest.isRefresh();
            PlacementShow placementShow = adShowLifecycleEvent.placementShow;

            // Refresh requests skip the display-result listener. The displayed and click listeners
            // below are attached in both cases.
            if (!isRefresh) {
                adDisplay.displayEventStream.addListener(
                        new BannerDisplayListener(
                                mediationRequest,
                                this,
                                currentOrder,
                                placementShow,
                                adShowLifecycleEvent
                        ),
                        mainThreadExecutorService
                );
            }

            adDisplay.adDisplayedListener.addListener(
                    new BannerShowListener(
                            mediationRequest,
                            this,
                            isRefresh,
                            currentOrder,
                            adShowLifecycleEvent
                    ),
                    mainThreadExecutorService
            );

            // Only the first click of this display triggers the RequestRunnable.
            adDisplay.clickEventStream.getFirstEventFuture().addListener(
                    new RequestRunnable(
                            mediationRequest,
                            this,
                            currentOrder,
                            6
                    ),
                    mainThreadExecutorService
            );

            return;
        }

        if (adEventBase.kind() == 2) {
            mainThreadExecutorService.execute(new ShowTask(26, this, adEventBase));
            return;
        }

        if (adEventBase.kind() == 3) {
            BannerAd bannerAd = (BannerAd) adEventBase;
            // The session tracker is read from the shared holder each time an impression event
            // arrives.
            UserSessionTracker userSessionTracker = (UserSessionTracker) e_2.b.userSessionTracker.getValue();

            AdShowRequest adDisplayRequest = bannerAd.showRequest;
            // The last argument is true for shows not marked fromDisplayResult.
            ImpressionData buildImpressionData = BaseLifecycleEventConsumer.buildImpressionData(adDisplayRequest, userSessionTracker, !adDisplayRequest.fromDisplayResult);

            mainThreadExecutorService.execute(new MediationTaskRunnable(28, this, adEventBase, buildImpressionData));
        }
    }
}
