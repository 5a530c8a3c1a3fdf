/*
 * Handles the load and show buttons of a placement row. The mode field selects the action, and
 * both actions work on the FullscreenAdItem stored as the panel's listener. Result callbacks are
 * posted to the main-thread executor.
 */
package app.mediation;

import android.view.View;

import com.fyber.fairbid.common.lifecycle.AdDisplay;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final StatusViewHolder viewHolder;

    public ClickHandler(StatusViewHolder statusViewHolder, int mode) {
        this.mode = mode;
        this.viewHolder = statusViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ButtonPanel buttonPanel = this.viewHolder;
        // Mode 0 loads, and every other mode value shows.
        switch (this.mode) {
            case 0:
                FullscreenAdItem fullscreenAdItem = (FullscreenAdItem) buttonPanel.listener;
                // The pending flag is set and observers are notified before the load starts, so
                // the UI can reflect it immediately.
                fullscreenAdItem.pendingChange = true;
                fullscreenAdItem.notifyObservers();
                PlacementManager manager = fullscreenAdItem.readinessChecker;
                TpnPlacementMetadata tpnPlacementMetadata = fullscreenAdItem.placementData;
                manager.loadBanner(tpnPlacementMetadata, null).addListener(new FutureResultListener(fullscreenAdItem, 1), PlacementStateObservable.mainThreadExecutor);
                return;
            default:
                FullscreenAdItem fullscreenAdItem2 = (FullscreenAdItem) buttonPanel.listener;
                PlacementManager manager2 = fullscreenAdItem2.readinessChecker;
                // Assumes the listener is a FullscreenAdItem; any other type throws
                // ClassCastException.
                AdDisplay showAd = manager2.showAd(fullscreenAdItem2.placementData);
                showAd.closeListener.addListener(new com.facebook.login.MediationOwnerRunnable(fullscreenAdItem2, 11), PlacementStateObservable.mainThreadExecutor);
                // The close and first display results are both hooked up before refreshReadiness
                // runs, all on the callback executor.
                showAd.displayEventStream.getFirstEventFuture().addListener(new FutureResultListener(fullscreenAdItem2, 0), PlacementStateObservable.mainThreadExecutor);
                fullscreenAdItem2.refreshReadiness();
                return;
        }
    }
}
