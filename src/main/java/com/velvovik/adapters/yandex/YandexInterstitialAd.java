/*
 * Loads and shows a Yandex full-screen interstitial for the mediation layer. requestAd goes
 * through requestMainThread to onRequestMainThread, which starts a new InterstitialAdLoader with
 * this class as its load listener. onAdLoaded keeps the ad in interstitialAd and signals the base
 * class. The event listener is attached only when showAd runs, so show failures and impressions
 * are reported only for ads that were actually shown.
 */
package com.velvovik.adapters.yandex;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.mediation.MediationAgent;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public final class YandexInterstitialAd extends MediationAgent implements
        InterstitialAdEventListener, InterstitialAdLoadListener {

    public YandexInterstitialAd(@NonNull String slotId) {
        super(slotId);
        setWaitForPayments(true);
        setShowWithoutNetwork(false);
    }

    public InterstitialAd interstitialAd;

    @Override
    public final void disposeAd() {
        super.disposeAd();
        interstitialAd = null;
    }

    @Override
    public final boolean isAdCached() {
        // An ad counts as cached only while the base state agrees and a loaded ad is still held;
        // disposeAd clears the ad, which makes this false.
        return super.isAdCached() && interstitialAd != null;
    }

    @Override
    public final void requestAd() {
        requestMainThread();
    }

    @Override
    public final void onRequestMainThread() {
        // Each request creates its own loader, and the result arrives through onAdLoaded or
        // onAdFailedToLoad below.
        InterstitialAdLoader loader = new InterstitialAdLoader(getContext());
        loader.setAdLoadListener(this);
        loader.loadAd(YandexAdapterUtils
            .createRequestConfiguration(getPlacementId()));
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        interstitialAd = ad;
        onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
        YandexAdapterUtils.reportLoadError(this, adRequestError);
    }

    /* ## Interstitial ## */

    @Override
    public final void showAd(@Nullable Activity activity) {
        InterstitialAd ad = interstitialAd;
        // Showing with no loaded ad is reported as not ready instead of throwing.
        if (ad == null) {
            onAdNotReadyToShow();
            return;
        }

        // The event listener is attached just before show, so show failures and impression
        // callbacks reach this agent.
        ad.setAdEventListener(this);
        ad.show(activity);
    }

    @Override
    public final void onAdFailedToShow(@NonNull AdError adError) {
        showFailed(adError.getDescription());
    }

    @Override
    public final void onAdImpression(@Nullable ImpressionData impressionData) {
        YandexAdapterUtils.reportRevenue(this, impressionData);
    }
}
