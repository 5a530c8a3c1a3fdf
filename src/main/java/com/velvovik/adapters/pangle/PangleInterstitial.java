/*
 * Adapts Pangle interstitial ads to MediationAgent. requestAd starts a load with this object as
 * listener, a valid load signals the base class, and showAd displays whatever ad the field holds.
 * The load callback does not store the ad, so the field is filled from outside through setAd, and
 * isAdCached reports false until it is set. disposeAd only drops the reference.
 */
package com.velvovik.adapters.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.velvovik.mediation.MediationAgent;

import helpers.DebugFlags;

public final class PangleInterstitial extends MediationAgent implements PAGInterstitialAdLoadListener,
        PAGInterstitialAdInteractionListener, PangleAdHolder {

    public PangleAd ad;

    public PangleInterstitial(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public PangleAd getAd() {
        return ad;
    }

    @Override
    public void setAd(PangleAd ad) {
        this.ad = ad;
    }

    @Override
    public boolean isAdCached() {
        // Both the base cache state and a held ad are required; a true base result with a null
        // field still counts as not cached.
        return super.isAdCached()
                && ad != null;
    }

    @Override
    public void requestAd() {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(getPlacementId(), request, this);
    }

    @Override
    public void showAd(Activity activity) {
        PangleAd ad = this.ad;
        PAGInterstitialAd interstitial = ad instanceof PAGInterstitialAd ? (PAGInterstitialAd) ad : null;
        // A missing ad, or one of another Pangle type, is reported as not ready instead of being
        // shown.
        if (interstitial == null) {
            onAdNotReadyToShow();
            return;
        }
        // The interaction listener is attached right before show so that display callbacks come
        // back to this agent.
        interstitial.setAdInteractionListener(this);
        interstitial.show(activity);
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        ad = null;
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        if (DebugFlags.isLoadedAdValid(this, ad)) {
            onAdLoaded();
        }
    }

    @Override
    public void onError(int code, String message) {
        DebugFlags.reportError(this, code, message);
    }

}
