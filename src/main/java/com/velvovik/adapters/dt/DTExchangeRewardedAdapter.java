/*
 * Loads and shows DT Exchange rewarded ads through the SDK's static Rewarded API, keyed by
 * placement id, with the inherited fullscreen agent acting as the SDK listener. requestAd turns
 * off auto-requesting for the placement, so a load starts only when the agent asks. showAd shows
 * only when an ad is available and otherwise reports not ready.
 */
package com.velvovik.adapters.dt;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.LossNotificationReason;
import com.fyber.fairbid.ads.Rewarded;

public final class DTExchangeRewardedAdapter extends DigitalTurbineFullscreenAgent {

    public DTExchangeRewardedAdapter(@NonNull String placementId) {
        super(placementId);
    }

    @Override
    public final void requestAd() {
        Rewarded.setRewardedListener(this);
        Rewarded.disableAutoRequesting(getPlacementId());
        Rewarded.request(getPlacementId());
    }

    @Override
    public final void showAd(@NonNull Activity activity) {
        String placementId = getPlacementId();
        if (Rewarded.isAvailable(placementId)) {
            // Set again before each show because the SDK keeps a single static rewarded listener,
            // and another instance's requestAd may have replaced it.
            Rewarded.setRewardedListener(this);
            Rewarded.show(placementId, activity);
        } else {
            onAdNotReadyToShow();
        }
    }

    @Override
    public final ImpressionData fetchImpressionData() {
        return Rewarded.getImpressionData(getPlacementId());
    }

    @Override
    public final void notifyLoss(@NonNull LossNotificationReason reason) {
        // The loss is forwarded to the SDK for this placement only.
        Rewarded.notifyLoss(getPlacementId(), reason);
    }
}
