/*
 * Completion callback for a settable future that reports the outcome onto a FullscreenAdItem. A
 * display result only produces error messages, while a fetch result sets the item's ready and
 * pending flags, sends a placement status event, may post a no-fill message to the event bus, and
 * finishes by notifying the item's observers.
 */
package app.mediation;

import android.os.Handler;
import android.os.Message;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

public final class FutureResultListener implements SettableFuture.Listener {
    // 0 handles a display result, anything else a fetch result
    public final int kind;
    /**
     * The item whose flags, messages and observers every branch updates.
     */
    public final FullscreenAdItem adItem;

    @Override
    public final void onComplete(Object result, Throwable error) {
        int kind = this.kind;
        FullscreenAdItem item = this.adItem;
        switch (kind) {
            case 0: {
                // A successful display result sends nothing; a failed one sends its error
                // description, or "Unknown error" when it carries none.
                DisplayResult displayResult = (DisplayResult) result;
                if (displayResult != null) {
                    if (!displayResult.isSuccess()) {
                        DisplayResult.Error displayError = displayResult.getError();
                        if (displayError != null) {
                            item.sendErrorMessage(displayError.getDescription());
                        } else {
                            item.sendErrorMessage("Unknown error");
                        }
                    }
                } else {
                    // For a null display result, observers are notified first, then the
                    // throwable's message, or "Unknown error" when there is none, is sent.
                    item.markChanged();
                    item.notifyObservers();
                    if (error != null) {
                        item.sendErrorMessage(error.getMessage());
                    } else {
                        item.sendErrorMessage("Unknown error");
                    }
                }
                return;
            }
            default: {
                FetchResult fetchResult = (FetchResult) result;
                // The fetch is settled whatever the outcome, so the pending flag is cleared first.
                item.pendingChange = false;
                TpnPlacementMetadata adUnit = item.placementData;
                if (fetchResult != null) {
                    if (fetchResult.isSuccess()) {
                        // Success marks the item ready and reports FILL without calling
                        // markChanged.
                        item.ready = true;
                        PlacementStateObservable.sendPlacementEvent(AdFetchStatus.FILL, adUnit);
                    } else {
                        item.markChanged();
                        if (fetchResult.getFetchFailure() != null) {
                            FetchFailure fetchFailure = fetchResult.getFetchFailure();
                            // A no-fill posts message code 10 with the instance id to the
                            // main-thread event bus handler and reports NO_FILL, without sending a
                            // fetch failure.
                            if (fetchFailure.getErrorType() == RequestFailure.NO_FILL) {
                                Handler eventBusMainThread = EventBus.eventBusMainThread;
                                Message message = eventBusMainThread.obtainMessage(10);
                                message.obj = adUnit.instanceId;
                                eventBusMainThread.sendMessage(message);
                                PlacementStateObservable.sendPlacementEvent(AdFetchStatus.NO_FILL, adUnit);
                            } else {
                                // Other failures pass the failure on and report ADAPTER_ERROR.
                                item.sendFetchFailure(fetchFailure);
                                PlacementStateObservable.sendPlacementEvent(AdFetchStatus.ADAPTER_ERROR, adUnit);
                            }
                        } else {
                            // A failed result without a FetchFailure is treated as
                            // FetchFailure.UNKNOWN.
                            item.sendFetchFailure(FetchFailure.UNKNOWN);
                            PlacementStateObservable.sendPlacementEvent(AdFetchStatus.ADAPTER_ERROR, adUnit);
                        }
                    }
                } else {
                    // A null fetch result is reported the same as an unknown failure.
                    item.markChanged();
                    item.sendFetchFailure(FetchFailure.UNKNOWN);
                    PlacementStateObservable.sendPlacementEvent(AdFetchStatus.ADAPTER_ERROR, adUnit);
                }
                // Reached on every fetch path, so observers hear about each outcome.
                item.notifyObservers();
                return;
            }
        }
    }

    public FutureResultListener(FullscreenAdItem adItem, int kind) {
        this.kind = kind;
        this.adItem = adItem;
    }
}
