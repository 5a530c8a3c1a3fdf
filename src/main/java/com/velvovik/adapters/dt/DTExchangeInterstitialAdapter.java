/*
 * Loads and shows DT Exchange interstitials through the SDK's static Interstitial API, keyed by
 * placement id, with the inherited fullscreen agent acting as the SDK listener. requestAd turns
 * off auto-requesting for the placement, so a load starts only when the agent asks for one. showAd
 * checks that an ad is available before showing and otherwise reports not ready.
 */
package com.velvovik.adapters.dt;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.LossNotificationReason;

public final class DTExchangeInterstitialAdapter extends DigitalTurbineFullscreenAgent {

    public DTExchangeInterstitialAdapter(@NonNull String placementId) {
        super(placementId);
    }

    @Override
    public final void requestAd() {
        Interstitial.setInterstitialListener(this);
        Interstitial.disableAutoRequesting(getPlacementId());
        Interstitial.request(getPlacementId());
    }

    @Override
    public final void showAd(@NonNull Activity activity) {
        String placementId = getPlacementId();
        if (Interstitial.isAvailable(placementId)) {
            // Set again before each show because the SDK keeps a single static listener, and the
            // requestAd of another instance may have replaced it since this one loaded.
            Interstitial.setInterstitialListener(this);
            Interstitial.show(placementId, activity);
        } else {
            onAdNotReadyToShow();
        }
    }

    @Override
    public final ImpressionData fetchImpressionData() {
        return Interstitial.getImpressionData(getPlacementId());
    }

    @Override
    public final void notifyLoss(@NonNull LossNotificationReason reason) {
        // The loss is forwarded to the SDK for this placement only.
        Interstitial.notifyLoss(getPlacementId(), reason);
    }
}
