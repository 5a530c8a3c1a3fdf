/*
 * Chartboost interstitial version of the fullscreen adapter: createAd builds an Interstitial for
 * the placement, with this adapter as its callback and the mediation value given at construction,
 * and all loading and showing happens in the base class.
 */
package com.velvovik.adapters.chartboost;

import androidx.annotation.NonNull;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public final class ChartboostInterstitialAdapter extends ChartboostFullscreenAdapter
        implements InterstitialCallback {

    public final Mediation mediation;

    public ChartboostInterstitialAdapter(@NonNull String location, Mediation mediation) {
        super(location);
        this.mediation = mediation;
    }

    @Override
    public final Ad createAd() {
        return new Interstitial(getPlacementId(), this, mediation);
    }
}
