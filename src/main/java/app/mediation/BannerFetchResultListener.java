/*
 * Handles the two completion stages of a banner fetch for one network instance. Created with type
 * 0, it receives the fetch result; on success it shows the ad and registers a type-1 copy on the
 * first display event, run on the main-thread executor. The display stage stores and attaches the
 * banner wrapper, posts FILL, NO_FILL or ADAPTER_ERROR as a placement event, then clears the
 * controller's pendingChange flag and notifies its observers. The fetch stage clears that flag
 * only on failure or error.
 */
package app.mediation;

import android.os.Handler;
import android.os.Message;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

public final class BannerFetchResultListener implements SettableFuture.Listener {

    public final int resultType;
    public final NetworkInstanceHandle fetchController;

    public BannerFetchResultListener(NetworkInstanceHandle fetchController, int resultType) {
        this.resultType = resultType;
        this.fetchController = fetchController;
    }


    /*
    Type 0 handles the fetch result and, on success, waits for the first display result;
    any other type handles that display result.
     */
    @Override
    public final void onComplete(Object result, Throwable error) {
        int resultType = this.resultType;
        NetworkInstanceHandle fetchController = this.fetchController;
        switch (resultType) {
            case 0: {
                FetchResult fetchResult = (FetchResult) result;
                // A null result together with a null error does nothing, leaving pendingChange and
                // observers untouched.
                if (fetchResult != null) {
                    boolean success = fetchResult.isSuccess();
                    TpnPlacementMetadata metadata = fetchController.placementData;
                    if (success) {
                        // pendingChange is left set here because the display stage clears it once
                        // the first display event arrives.
                        fetchController.readinessChecker.showAd(metadata).displayEventStream.getFirstEventFuture()
                                .addListener(new BannerFetchResultListener(fetchController, 1), PlacementStateObservable.mainThreadExecutor);
                    } else {
                        // Observers are notified of the cleared flag before the failure itself is
                        // sent.
                        fetchController.pendingChange = false;
                        fetchController.notifyObservers();
                        FetchFailure fetchFailure = fetchResult.getFetchFailure();
                        if (fetchFailure != null) {
                            if (fetchFailure.getErrorType() == RequestFailure.NO_FILL) {
                                // a no-fill is reported to the test suite through the event bus
                                Handler eventBusMainThread = EventBus.eventBusMainThread;
                                Message message = eventBusMainThread.obtainMessage(10);
                                message.obj = metadata.instanceId;
                                eventBusMainThread.sendMessage(message);
                            } else {
                                // Any failure type other than NO_FILL goes through
                                // sendFetchFailure; a result without failure details is sent as
                                // UNKNOWN.
                                fetchController.sendFetchFailure(fetchFailure);
                            }
                        } else {
                            fetchController.sendFetchFailure(FetchFailure.UNKNOWN);
                        }
                    }
                } else if (error != null) {
                    // A thrown error is treated like an undetailed failure: flag cleared,
                    // observers notified, UNKNOWN sent.
                    fetchController.pendingChange = false;
                    fetchController.notifyObservers();
                    fetchController.sendFetchFailure(FetchFailure.UNKNOWN);
                }
                return;
            }
            default: {
                // Every type other than 0 lands here, not only 1.
                DisplayResult displayResult = (DisplayResult) result;
                TpnPlacementMetadata metadata = fetchController.placementData;
                if (displayResult != null) {
                    if (displayResult.isSuccess()) {
                        BannerWrapper bannerWrapper = displayResult.getBannerWrapper();
                        // The wrapper is stored even when null, replacing any earlier banner; it
                        // is attached only when present.
                        fetchController.banner = bannerWrapper;
                        if (bannerWrapper != null) {
                            bannerWrapper.onBannerAttachedToView();
                        }
                        PlacementStateObservable.sendPlacementEvent(AdFetchStatus.FILL, metadata);
                    } else {
                        fetchController.sendErrorMessage(displayResult.getErrorMessage());
                        // An unsuccessful display sends its error message and marks the placement
                        // NO_FILL.
                        PlacementStateObservable.sendPlacementEvent(AdFetchStatus.NO_FILL, metadata);
                    }
                } else {
                    // With no display result the error's message is sent and the placement is
                    // marked ADAPTER_ERROR.
                    fetchController.sendErrorMessage(error.getMessage());
                    PlacementStateObservable.sendPlacementEvent(AdFetchStatus.ADAPTER_ERROR, metadata);
                }
                // All three display outcomes end the pending state the same way.
                fetchController.pendingChange = false;
                fetchController.notifyObservers();
                return;
            }
        }
    }
}
