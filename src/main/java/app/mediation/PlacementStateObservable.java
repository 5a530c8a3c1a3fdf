/*
 * Tracks whether one third-party network placement is ready, notifies observers when that flag
 * changes, and posts placement messages to the test-suite event bus handler. For non-banner types,
 * readiness comes from the placement manager's adapter, asked with the placement's type and
 * instance id. Fetch failures and error texts are posted paired with the instance id. Fetch status
 * is sent only when code 16 has receivers.
 */
package app.mediation;

import android.text.TextUtils;

import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import java.util.Observable;

import kotlin.Pair;

public class PlacementStateObservable extends Observable {
    public static final MainThreadExecutorService mainThreadExecutor = MainThreadExecutorService.getInstance();
    public final TpnPlacementMetadata placementData;
    public final PlacementManager readinessChecker;
    public boolean ready;
    public boolean pendingChange;

    public PlacementStateObservable(final TpnPlacementMetadata placementData,
                                    final PlacementManager readinessChecker) {
        this.placementData = placementData;
        this.readinessChecker = readinessChecker;
        // ready starts false, so a placement that is already ready flips the flag here, but no
        // observers can be registered yet.
        this.refreshReadiness();
    }

    public final void refreshReadiness() {
        boolean previousReadiness = this.ready;
        Constants.AdType adType = this.placementData.type;
        boolean isReady;
        // banners always count as ready
        if (adType == Constants.AdType.BANNER) {
            isReady = true;
        } else {
            isReady = this.readinessChecker.adapter.isReady(adType, this.placementData.instanceId);
        }
        this.ready = isReady;
        // Observers hear only real flips, true to false or false to true; recomputing the same
        // value stays silent.
        if (this.ready != previousReadiness) {
            // Observable.notifyObservers does nothing unless the changed flag is set first.
            this.setChanged();
            super.notifyObservers();
        }
    }

    public static void sendPlacementEvent(final AdFetchStatus status, final TpnPlacementMetadata placementData) {
        // The message is built only when someone listens for code 16.
        if (EventBus.hasReceivers(16)) {
            EventBus.eventBusMainThread.obtainMessage(16,
                    new MarketplaceAdInfo(status,
                            placementData.networkName, placementData.instanceId)).sendToTarget();
        }
    }

    public final void sendFetchFailure(FetchFailure failure) {
        // Unlike the status event, this message is posted without a receiver check.
        EventBus.eventBusMainThread.obtainMessage(9,
                new Pair(this.placementData.instanceId, failure)).sendToTarget();
    }

    public final void sendErrorMessage(String error) {
        // A null or empty text is replaced by a fixed fallback.
        if (TextUtils.isEmpty(error)) {
            error = "Unknown error";
        }
        EventBus.eventBusMainThread.obtainMessage(11,
                new Pair(this.placementData.instanceId, error)).sendToTarget();
    }

    @Override
    public final void notifyObservers() {
        // Setting the changed flag first makes an external call notify even when readiness did not
        // change.
        setChanged();
        super.notifyObservers();
    }
}
