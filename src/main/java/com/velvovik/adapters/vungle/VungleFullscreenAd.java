/*
 * Loads and plays a Vungle fullscreen ad for one placement from bid markup, and turns the SDK's
 * load and play callbacks into mediation events. requestAd and showAd both check canPlayAd first,
 * and the object passes itself as the callback to loadAd and playAd. Each callback ignores events
 * whose placement id differs from this agent's.
 */
package com.velvovik.adapters.vungle;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.velvovik.mediation.MediationAgent;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.Objects;

public final class VungleFullscreenAd extends MediationAgent implements LoadAdCallback, PlayAdCallback {

    public final String adMarkup;

    public VungleFullscreenAd(@NonNull String placement, String adMarkup) {
        super(placement);
        this.adMarkup = adMarkup;
    }

    @Override
    public void requestAd() {
        // If the SDK already holds a playable ad for this placement and markup, loading is
        // reported at once and no new load starts.
        if (Vungle.canPlayAd(getPlacementId(), adMarkup))
            onAdLoaded();
        else
            Vungle.loadAd(getPlacementId(), adMarkup, new AdConfig(), this);
    }

    @Override
    public void showAd(Activity activity) {
        // When the ad is not playable, the show is reported as not ready and playAd is not called;
        // otherwise it plays with sound on.
        if (Vungle.canPlayAd(getPlacementId(), adMarkup)) {
            AdConfig config = new AdConfig();
            config.setMuted(false);
            Vungle.playAd(getPlacementId(), adMarkup, config, this);
        } else {
            onAdNotReadyToShow();
        }
    }

    @Override
    public void onAdLoad(String placementReferenceId) {
        if (Objects.equals(placementReferenceId, getPlacementId())) onAdLoaded();
    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
        // Matching errors are converted by VungleErrorMapper and reported as load errors.
        if (Objects.equals(placementReferenceId, getPlacementId()))
            VungleErrorMapper.reportLoadError(this, exception);
    }

    @Override
    public void onAdStart(String placementReferenceId) {
        if (Objects.equals(placementReferenceId, getPlacementId())) onAdShown();
    }

    @Override
    public void onAdEnd(String placementReferenceId) {
        if (Objects.equals(placementReferenceId, getPlacementId())) {
            // The single-argument end callback is the one that reports closing; the three-argument
            // form below does nothing.
            onAdClosed();
        }
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Not used
    }

    @Override
    public void onAdClick(String placementReferenceId) {
        if (Objects.equals(placementReferenceId, getPlacementId())) onAdClicked();
    }

    @Override
    public void onAdRewarded(String placementId) {
        // A reward from the SDK is reported as completion.
        if (Objects.equals(placementId, getPlacementId())) onAdCompleted();
    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {
        // Not used
    }

    @Override
    public void onAdViewed(String placementReferenceId) {
        // Not used
    }

}
